package com.teltetro.knockknock.utils;

import static org.junit.Assert.assertEquals;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.ShareContactInfoTest;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.PubNubDevice;
import com.teltetro.knockknock.app.KnockKnockApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** A knock another phone sends on the app's channel reaches whoever follows that moment. */
@RunWith(RobolectricTestRunner.class)
public class KnockChannelTest {

    @Test
    public void aKnockWithMomentAndSequenceReachesTheMomentsListeners() throws Exception {
        KnockKnockApplication app = (KnockKnockApplication) RuntimeEnvironment.getApplication();
        CoreTestSupport.signInByPhone("2025550123");
        KKMoment moment = new KKMoment(new KKTeltetro("Bob", null, "Ray", "+12025550124"));
        MomentsAPI.getInstance().uploadMoment(moment, new ShareContactInfoTest.ThreadSink("layer:///conversations/1"), null);
        NativeCore.settle();
        CoreTestSupport.Capture channel = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().fetchMoments(channel);
        String knockChannel = CoreTestSupport.await(channel);

        final KnockSubscriber subscriber = app.getApplicationComponent().providePushManager();
        subscriber.start();
        PubNubDevice.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return subscriber.started;
            }
        });
        // Whoever shows the moment follows it, as a screen would.
        final List<KKMoment> heard = new ArrayList<>();
        follow(subscriber, moment.getIdentifier(), new MomentListener() {
            @Override
            public void onMoment(KKMoment updated) {
                heard.add(updated);
            }
        });

        PubNubDevice other = new PubNubDevice();
        other.publish(knockChannel, new JSONObject().put("moment_id", moment.getIdentifier()));
        other.publish(knockChannel, new JSONObject().put("moment_id", moment.getIdentifier()).put("sequence", "0"));
        PubNubDevice.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !heard.isEmpty();
            }
        });
        Thread.sleep(200);
        NativeCore.settle();
        assertEquals("the knock without a sequence is dropped", 1, heard.size());
        assertEquals(moment.getIdentifier(), heard.get(0).getIdentifier());
    }

    @SuppressWarnings("unchecked")
    private static void follow(KnockSubscriber subscriber, String momentId, MomentListener listener) throws Exception {
        Field field = KnockSubscriber.class.getDeclaredField("momentListeners");
        field.setAccessible(true);
        IdentityHashMap<Object, Object> listeners = new IdentityHashMap<>();
        listeners.put(listener, listener);
        ((Map<String, Object>) field.get(subscriber)).put(momentId, listeners);
    }
}
