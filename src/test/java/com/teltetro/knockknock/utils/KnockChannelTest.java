/*
 * Signs in, uploads a moment and fetches the install id, which names the channel the app's push
 * subscriber listens on. It then starts that subscriber, waits until it reports started, and
 * publishes two knocks on the channel from a separate client. The Checks shadow stands in for the
 * core's native moment-update call and records each identifier and "since" value in a shared list,
 * which the test compares at the end. Only the knock carrying both moment_id and sequence is
 * expected to reach the core, with the sequence "0" arriving as since 0.
 */
package com.teltetro.knockknock.utils;

import static org.junit.Assert.assertEquals;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.ShareContactInfoTest;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.ApiShadows;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.PubNubDevice;
import com.teltetro.knockknock.app.KnockKnockApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/** A knock another phone sends on the app's channel makes the core check that moment for updates. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnockChannelTest.Checks.class)
public class KnockChannelTest {

    @Test
    public void aKnockWithMomentAndSequenceReachesTheCoreForThatMoment() throws Exception {
        KnockKnockApplication app = (KnockKnockApplication) RuntimeEnvironment.getApplication();
        CoreTestSupport.signInByPhone("2025550123");
        KKMoment moment = new KKMoment(new KKTeltetro("Bob", null, "Ray", "+12025550124"));
        // Uploading makes the moment exist in the core, so a knock naming its identifier has
        // something to check.
        MomentsAPI.getInstance().uploadMoment(moment, new ShareContactInfoTest.ThreadSink("layer:///conversations/1"), null);
        NativeCore.settle();
        CoreTestSupport.Capture channel = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().fetchInstallId(channel);
        // The install id returned here becomes the channel name the knocks are published on.
        String knockChannel = CoreTestSupport.await(channel);

        final KnockSubscriber subscriber = app.getApplicationComponent().providePushManager();
        subscriber.start();
        // Knocks published before the subscription is live would not be received, so this polls
        // until the subscriber sets its started flag.
        PubNubDevice.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return subscriber.started;
            }
        });
        PubNubDevice other = new PubNubDevice();
        // This first knock has no sequence; the final assertion expects it to cause no check at
        // all.
        other.publish(knockChannel, new JSONObject().put("moment_id", moment.getIdentifier()));
        other.publish(knockChannel, new JSONObject().put("moment_id", moment.getIdentifier()).put("sequence", "0"));
        PubNubDevice.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until at least one check has been recorded by the shadow.
                return !Checks.asked.isEmpty();
            }
        });
        // The extra pause and settle give the other knock time to produce a check too, so the
        // assertion sees everything both knocks cause, not just the first entry.
        Thread.sleep(200);
        NativeCore.settle();
        assertEquals("the knock without a sequence is dropped",
                Collections.singletonList(moment.getIdentifier() + " since 0"), Checks.asked);
    }

    /** The core's moment updates, noting each moment the app asks about and since when. */
    @Implements(value = MomentsAPI.class, isInAndroidSdk = false)
    public static class Checks extends ApiShadows.ShadowMomentsAPI {
        /**
         * Static because the runner creates the shadow, not the test; copy-on-write because the
         * list is read by the polling test thread while checks are being added.
         */
        static final List<String> asked = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected KKMoment nativeCheckForMomentUpdatesFromServer(long handle, String identifier, long since) {
            // Records before delegating, so the entry is kept whatever the base shadow's lookup
            // returns.
            asked.add(identifier + " since " + since);
            return super.nativeCheckForMomentUpdatesFromServer(handle, identifier, since);
        }
    }
}
