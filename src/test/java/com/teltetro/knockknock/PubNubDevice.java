/*
 * A second phone on the app's PubNub keys that publishes to channels and collects what arrives on
 * the channels it subscribes to. subscribe registers a callback whose connect sets the connected
 * flag and whose success adds each message to received, then blocks in waitFor until that flag is
 * true. waitFor checks the condition, then settles the core and sleeps 20 ms between checks, and
 * fails after about 10 s.
 */
package com.teltetro.knockknock;

import com.pubnub.api.Callback;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubException;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.R;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Another phone on the app's PubNub channels: it publishes, and keeps what it receives. */
public final class PubNubDevice {
    /**
     * The success callback appends under a lock on this list, so a reader should take the same
     * lock.
     */
    public final List<Object> received = new ArrayList<>();
    private final Pubnub pubnub = new Pubnub(RuntimeEnvironment.getApplication().getString(R.string.pubnub_publish_key),
            RuntimeEnvironment.getApplication().getString(R.string.pubnub_subscribe_key), true);
    /**
     * Set when the first subscription connects and never cleared, so a later subscribe stops
     * waiting at once.
     */
    private boolean connected;

    public PubNubDevice() {
        pubnub.setOrigin("pubsub");
    }

    public void subscribe(String channel) throws Exception {
        pubnub.subscribe(channel, new Callback() {
            @Override
            public void connectCallback(String channel, Object message) {
                connected = true;
            }

            @Override
            public void successCallback(String channel, Object message) {
                synchronized (received) {
                    received.add(message);
                }
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return connected;
            }
        });
    }

    public void publish(String channel, org.json.JSONObject message) {
        pubnub.publish(channel, message, new Callback() {
        });
    }

    /** Lets the app and the network work until the condition holds (10 s at most). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked before any settling, so a condition that already holds returns
        // at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            NativeCore.settle();
            Thread.sleep(20);
        }
    }
}
