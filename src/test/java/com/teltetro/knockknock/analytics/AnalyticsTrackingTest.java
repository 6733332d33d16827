/*
 * Walks the sign-up screens from launch through sending a phone number and confirming the dialog.
 * It then checks that Localytics tagged four screens in order, that the tracker sent a screen view
 * for each of them, that it sent a phone-edit event, and that the last Localytics event is named
 * fue.
 */
package com.teltetro.knockknock.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.localytics.android.Localytics;
import com.teltetro.knockknock.Device;
import com.teltetro.knockknock.app.KnockKnockApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The screens a user opens and what they do there reach both analytics services. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackingTest {

    @Test
    public void screensAndTapsAreTracked() throws Exception {
        Activity activity = Device.launch();
        Device.step(activity, "tap:fue_btn_signup");
        Device.step(activity, "type:fue_input_phone=2025550123");
        Device.step(activity, "tap:fue_btn_phoneverify_next");
        // The positive button of the platform dialog that sending the number brings up.
        Device.step(activity, "tap:android:button1");

        assertEquals("[Splash, Welcome, Submit Phone, Submit PIN]", Localytics.getTaggedScreens().toString());
        Tracker tracker = ((KnockKnockApplication) activity.getApplication()).getTracker();
        List<String> screens = new ArrayList<>();
        List<String> events = new ArrayList<>();
        // Hits are split by hit type: a screen view keeps its screen name, and any other hit
        // becomes category/action/label/value.
        for (Map<String, String> hit : tracker.getSentHits()) {
            if ("screenview".equals(hit.get("&t"))) {
                screens.add(hit.get("&cd"));
            } else {
                events.add(hit.get("&ec") + "/" + hit.get("&ea") + "/" + hit.get("&el") + "/" + hit.get("&ev"));
            }
        }
        // The tracker may send more screen views than Localytics tags, but all four tagged screens
        // must be among them.
        assertTrue(screens.toString(), screens.containsAll(Localytics.getTaggedScreens()));
        // Sending the number is an edit event that carries the number's length.
        assertTrue(events.toString(), events.contains("fue/edit/phone/12"));
        assertEquals("fue", Localytics.getTaggedEvents().get(Localytics.getTaggedEvents().size() - 1).name);
    }
}
