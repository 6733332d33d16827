/*
 * Edits Ann's own profile and checks both the profile view and what the backend holds. Each edit
 * goes through a different control. Text is appended to the first name and typed into the school
 * field. The class year is set on a dialog's NumberPicker, accounts are changed with tiles and
 * remove buttons, and the photo comes from the picker, answered with a PNG as the activity result.
 * Leaving with the editor's back button is what saves, so the checks come after it.
 */
package com.teltetro.knockknock.views.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The user edits her own profile: names, school, class year, accounts, photo; saved and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class EditMyProfileTest {

    @Test
    public void editsAreSavedOnLeavingAndShownAgain() throws Exception {
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        NativeCore.settle();
        Activity activity = Device.launch();
        Device.step(activity, "tap:btn_main_nav_profile");
        Device.step(activity, "tap:btn_profile_edit");

        EditText first = (EditText) Device.find(activity, "profile_input_firstname");
        // The cursor goes to the end so that the typed "ie" turns "Ann" into "Annie".
        first.setSelection(first.length());
        Device.step(activity, "type:profile_input_firstname=ie");
        Device.step(activity, "type:profile_input_school=Stanford");
        Device.step(activity, "tap:profile_input_class_year");
        ((NumberPicker) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0)).setValue(2018);
        Device.step(activity, "tap:android:button1");

        // The first account tile opens the add dialog, and annlee is typed there and confirmed.
        Device.step(activity, "tap:tile_account_icon#0");
        Device.step(activity, "type:add_contact_address=annlee");
        Device.step(activity, "tap:android:button1");
        // The e-mail address goes: the second row's remove button.
        Device.step(activity, "tap:profile_edit_account_row_btn_remove#1");
        // Facebook, through its sign-in.
        Device.step(activity, "tap:tile_account_icon#2");

        Device.step(activity, "tap:edit_image_btn");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        File photo = new File(activity.getCacheDir(), "ann.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Device.settle();

        Device.step(activity, "tap:edit_back_btn");
        List<String> shown = Device.texts(activity);
        // The new first name joins the last name, and the school and year show as one line.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Annie Lee", "Stanford, class of 2018", "annlee")));
        // In on-screen order the text after "Facebook" is the linked account's name, here Annie
        // Lee.
        assertEquals("Facebook is linked and listed by name", "Annie Lee", shown.get(shown.indexOf("Facebook") + 1));
        assertFalse("the e-mail is gone", shown.contains("ann@example.com"));
        // The first name was stored on the backend, not only shown.
        assertEquals("Annie", Backend.me().firstName);
    }
}
