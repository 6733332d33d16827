/*
 * Drives the whole phone sign-up flow through Device steps on one launched activity. The steps are
 * the number, the confirming dialog, a wrong code that must raise the authentication-failed toast,
 * the backend's real code, contacts, the user info screen with a gallery photo, and finally Home.
 * It then checks that the core finished ingestion and the backend stored the name and email. A
 * message from a seeded account must appear in the messages screen, showing the chat was signed in
 * during the flow.
 */
package com.teltetro.knockknock.views.fue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.teltetro.core.TeltetroCore;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.host.Backend;
import com.teltetro.knockknock.ChatDevice;
import com.teltetro.knockknock.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** A new user signs up by phone: number, code, contacts, name and photo, then Home, with the chat signed in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpByPhoneScreensTest {

    @Test
    public void fromTheNumberToHome() throws Exception {
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        Activity activity = Device.launch();
        // "tap:android:button1" presses the dialog's positive button; the code 123456 is one the
        // test expects to be refused.
        for (String step : new String[] {"tap:fue_btn_signup", "type:fue_input_phone=2025550123",
                "tap:fue_btn_phoneverify_next", "tap:android:button1", "type:code_entry=123456"}) {
            Device.step(activity, step);
        }
        assertEquals("a wrong code is refused", activity.getString(com.teltetro.knockknock.R.string.authentication_failed),
                ShadowToast.getTextOfLatestToast());
        // The backend's own code for this number; with it the flow moves past code entry to
        // contacts.
        Device.step(activity, "type:code_entry=" + Backend.codeFor("2025550123"));
        Device.step(activity, "tap:fue_btn_enable_contacts");
        assertTrue(Device.texts(activity).contains("About you"));

        Device.step(activity, "type:fue_input_lastname=Lee");
        Device.step(activity, "type:fue_input_email=ann@example.com");
        // With last name and email filled but no first name, the next button is not shown.
        assertFalse("no first name, no next", Device.shows(activity, "fue_btn_userinfo_next"));
        Device.step(activity, "type:fue_input_firstname=Ann");

        // A photo from the gallery.
        Device.step(activity, "tap:fue_camera_img_btn");
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the source dialog's list is the gallery choice, which starts the pick
        // activity captured on the next line.
        sources.getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // A real 40 by 40 PNG in the cache directory, so the Uri returned below points at a
        // decodable image.
        File photo = new File(activity.getCacheDir(), "ann.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file's Uri as the OK result of that exact intent, as a gallery app would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Device.settle();
        assertNotNull(((ImageView) Device.find(activity, "fue_camera_user_image")).getDrawable());

        Device.step(activity, "tap:fue_btn_userinfo_next");
        // Home is recognised by the "Knock" text among the shown views; the full text list is the
        // failure message.
        assertTrue(Device.texts(activity).toString(), Device.texts(activity).contains("Knock"));
        // Ingestion must be complete once the flow reaches Home.
        assertTrue(TeltetroCore.getInstance().isIngestionComplete());
        assertEquals("Ann", Backend.me().firstName);
        assertEquals("ann@example.com", Backend.me().email);

        // The chat is signed in for the rest of the session: another phone's message arrives.
        new ChatDevice(bob.messagingId).say(TeltetroAPI.getInstance().getMessagingId(), "Hi Ann");
        Device.step(activity, "tap:btn_main_nav_messages");
        assertTrue(Device.texts(activity).toString(), Device.texts(activity).contains("Hi Ann"));
    }
}
