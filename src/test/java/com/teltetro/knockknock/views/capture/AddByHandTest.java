/*
 * Seeds two accounts, completes sign-up for a third, uploads a moment titled Lunch and opens the
 * manual-add screen on it twice. The first pass types a number in pieces and checks that Next
 * stays disabled until the number is complete. It then cancels the matches dialog, resends and
 * picks the first match. The second pass enters a number nobody has and supplies a first and last
 * name instead. After each pass, names() refetches the moment from the core, and the expected full
 * name must be among its participants.
 */
package com.teltetro.knockknock.views.capture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.ShareContactInfoTest;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.Device;
import com.teltetro.knockknock.flow.path.AddManualPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** People added to a moment by their number: someone on the app, or someone new by name. */
@RunWith(RobolectricTestRunner.class)
public class AddByHandTest {

    @Test
    public void anExistingPersonAndANewOneJoinTheMoment() throws Exception {
        Backend.seed("Bob", "Ray", "2025550124");
        Backend.seed("Cy", "Fox", "2025550125");
        CoreTestSupport.signInByPhone("2025550123");
        // A completed sign-up gives the signed-in user a profile before the moment is created.
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        KKMoment moment = new KKMoment(new KKTeltetro("Bob", null, "Ray", "+12025550124"));
        moment.setTitle("Lunch");
        MomentsAPI.getInstance().uploadMoment(moment, new ShareContactInfoTest.ThreadSink("layer:///conversations/1"), null);
        NativeCore.settle();
        Activity activity = Device.launch();
        // The manual add has no button in the app's screens: it is opened on the moment directly.
        KnockKnockNavigator.push(activity, new AddManualPath("", moment));
        Device.settle();

        Device.step(activity, "type:capture_input_phone=12");
        assertFalse("no number yet, no next", Device.find(activity, "btn_addmanual_next").isClickable());
        // Joined with the earlier "12", these pieces spell the second seeded number with its
        // leading 1, which is why Cy Fox is the match picked below.
        Device.step(activity, "type:capture_input_phone=02555012");
        Device.step(activity, "type:capture_input_phone=5");
        Device.step(activity, "tap:btn_addmanual_next");
        // Backing out of the matches leaves the number ready to send again.
        ShadowDialog.getLatestDialog().cancel();
        Device.settle();
        // Cancelling must not clear the number; Next is still clickable and sends it again.
        assertTrue(Device.find(activity, "btn_addmanual_next").isClickable());
        Device.step(activity, "tap:btn_addmanual_next");
        pick(0);
        assertTrue(names(moment).contains("Cy Fox"));

        KnockKnockNavigator.push(activity, new AddManualPath("", moment));
        Device.settle();
        // No seeded account has this number, so no matches dialog appears and the screen goes to
        // the name fields.
        Device.step(activity, "type:capture_input_phone=2025550199");
        // Nobody on the app has that number: straight to the name.
        Device.step(activity, "tap:btn_addmanual_next");
        Device.step(activity, "type:capture_input_firstname=Eve");
        Device.step(activity, "type:capture_input_lastname=Moss");
        Device.step(activity, "tap:btn_addmanual_next");
        // Passing the whole name list as the message shows every participant if the new person is
        // missing.
        assertTrue(names(moment).toString(), names(moment).contains("Eve Moss"));
    }

    /**
     * Clicks one row of the latest dialog's list, using the row as both position and id. It then
     * settles so the choice is applied before the caller refetches the moment.
     */
    private static void pick(int row) {
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        rows.performItemClick(rows.getChildAt(row), row, row);
        Device.settle();
    }

    /**
     * Fetches the moment afresh from the core by its identifier rather than reading the local
     * object, so participants added through the screens are included. Each entry is a
     * participant's full name, for example "Cy Fox".
     */
    private static List<String> names(KKMoment moment) {
        CoreTestSupport.Capture found = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().fetchMoment(moment.getIdentifier(), found);
        List<String> names = new ArrayList<>();
        for (Object p : ((KKMoment) CoreTestSupport.await(found)).getParticipants()) {
            names.add(((KKTeltetro) p).getFullName());
        }
        return names;
    }
}
