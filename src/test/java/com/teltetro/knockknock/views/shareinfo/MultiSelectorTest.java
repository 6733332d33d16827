/*
 * Drives the share picker through a signed-in, seeded setup and checks what it shows. The helper
 * signs in by phone, completes signup, seeds one account per person and uploads a moment holding
 * that person, settles the core, launches the app and pushes MultiSelectorPath onto the navigator.
 * Each test then acts only through command strings handed to Device.step, and reads the screen
 * back through Device.find, Device.shows and Device.texts. The Config qualifier gives every test
 * the same 360 by 1200 dp screen.
 */
package com.teltetro.knockknock.views.shareinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.ShareContactInfoTest;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.Device;
import com.teltetro.knockknock.flow.path.MultiSelectorPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Picking whom to share with: people and groups from the moments, a number typed in, then the
 * share. Nothing in the app opens the picker, so the test shows it as the app shows a screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MultiSelectorTest {

    @Test
    public void aTypedNumberBecomesARecipient() throws Exception {
        // With zero people seeded the helper's loop uploads no moment, so the only recipient can
        // come from the typed number.
        Activity activity = signedUpAndShowingThePicker(0);
        Device.step(activity, "tap:row_select_contact_add_button");
        Device.step(activity, "type:shareinfo_edit_text=12");
        Device.step(activity, "tap:shareinfo_send_btn");
        assertTrue("a number that can't be had stays", Device.shows(activity, "shareinfo_edit_text"));
        // The field still holds the rejected "12", so these nine digits complete an eleven-digit
        // entry that starts with the country code 1. The next assertion expects it shown in
        // national format with a "+1 " prefix.
        Device.step(activity, "type:shareinfo_edit_text=025550177");
        assertEquals("+1 202-555-0177", ((TextView) Device.find(activity, "shareinfo_edit_text")).getText().toString());
        Device.step(activity, "tap:shareinfo_send_btn");
        // Once a number is accepted, "Next (1)" counts one pick and the entry appears as a row in
        // E.164 form, with no spaces or dashes. The whole text list goes into the failure message,
        // so a mismatch shows what was on screen.
        assertTrue(Device.texts(activity).toString(), Device.texts(activity).containsAll(Arrays.asList("Next (1)", "+12025550177")));
    }

    @Test
    public void picksFromTheMomentsPageByPageAndShares() throws Exception {
        // Seeds 24 people, four more than the page size the assertion below names, so the list
        // must load a second page before all of them show.
        Activity activity = signedUpAndShowingThePicker(24);
        RecyclerView list = (RecyclerView) Device.find(activity, "multi_selector_people_list");
        assertEquals("the add row and all 24, a page of 20 and the next", 25, ((ContactListAdapter) list.getAdapter()).getRowCount());
        // The final assertion shows that rows #0 and #1 pick the last two people seeded, numbers
        // 22 and 23.
        Device.step(activity, "tap:row_select_contact_checkbox#0");
        Device.step(activity, "tap:row_select_contact_checkbox#1");
        Device.step(activity, "tap:row_select_contact_add_button");
        Device.step(activity, "type:shareinfo_edit_text=2025550177");
        // Two checked people plus the typed number make three picks, hence "Next (3)".
        Device.step(activity, "tap:shareinfo_send_btn");
        assertTrue(Device.texts(activity).contains("Next (3)"));

        Device.step(activity, "tap:multi_selector_next_btn");
        // Taps the row showing the signed-in user's own number, the one the helper signed in with,
        // formatted for display.
        Device.step(activity, "tap:text:+1 202-555-0123");
        Device.step(activity, "tap:shareinfo_btn");
        // Home's chats: her card in the chats with the two people picked, in the order of the
        // path's set of picks.
        List<String> texts = Device.texts(activity);
        // The first two texts are the fixed "Home" and "Messages" labels; everything after them is
        // the chat list.
        assertEquals(Arrays.asList("Home", "Messages"), texts.subList(0, 2));
        List<String> chats = new ArrayList<>(texts.subList(2, texts.size()));
        // Sorting makes the check independent of the order in which the chats are listed.
        Collections.sort(chats);
        // Exactly four chat texts: the two picked people's names and two share-card texts, so the
        // typed number gets no chat entry of its own.
        assertEquals(Arrays.asList("P22 Day", "P23 Day", "knockknock/contactinfo_v2", "knockknock/contactinfo_v2"), chats);
    }

    private static Activity signedUpAndShowingThePicker(int people) throws Exception {
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        for (int i = 0; i < people; i++) {
            // Numbers differ only in their last two digits, the zero-padded index: person 7 ends
            // in 0207 and person 23 in 0223.
            String phone = String.format("20255502%02d", i);
            Backend.Account a = Backend.seed("P" + i, "Day", phone);
            // Each upload makes one moment whose only participant is the seeded person, with "+1"
            // put before the ten digits, and a ThreadSink tied to a thread id unique to that
            // person.
            MomentsAPI.getInstance().uploadMoment(new KKMoment(new KKTeltetro(a.firstName, null, a.lastName, "+1" + phone)),
                    new ShareContactInfoTest.ThreadSink("layer:///conversations/p" + i), null);
        }
        // Settles the core after all uploads and before the launch, so the uploads come before
        // anything the app loads.
        NativeCore.settle();
        Activity activity = Device.launch();
        KnockKnockNavigator.push(activity, new MultiSelectorPath());
        // Settles the device after the push, so the picker is on screen before the tests act on
        // it.
        Device.settle();
        return activity;
    }
}
