/*
 * Covers a group chat's options screen. Bob's client creates a non-distinct conversation with Ann,
 * Bob and Cy and posts "Hi all". A moment titled "Lunch" with Bob and Cy is then tied to that
 * conversation, so the options show that title and all three members. On the app, Ann renames the
 * group, opens Cy's profile from the member list, and then leaves the group. Bob's client still
 * keeps the conversation afterwards.
 */
package com.teltetro.knockknock.views.message.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.ConversationOptions;
import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.ShareContactInfoTest;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.ChatDevice;
import com.teltetro.knockknock.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** A group chat's options: its name changed, a member's profile, and leaving it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class GroupOptionsTest {

    @Test
    public void renamesSeesMembersAndLeaves() throws Exception {
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        Backend.Account cy = Backend.seed("Cy", "Fox", "2025550125");
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        // Ann's messaging id, needed to put her in the group that Bob creates.
        String me = TeltetroAPI.getInstance().getMessagingId();
        ChatDevice bobs = new ChatDevice(bob.messagingId);
        // Non-distinct, so this conversation belongs to these three and is made for this test
        // alone.
        Conversation group = bobs.client.newConversation(new ConversationOptions().distinct(false),
                Arrays.asList(me, bob.messagingId, cy.messagingId));
        // The message text is sent as UTF-8 bytes in a text/plain part. That text is what Ann taps
        // later to open the chat.
        group.send(bobs.client.newMessage(Collections.singletonList(
                bobs.client.newMessagePart("text/plain", "Hi all".getBytes("UTF-8")))));
        KKMoment moment = new KKMoment(new KKTeltetro(bob.firstName, null, bob.lastName, bob.phone));
        moment.addParticipant(new KKTeltetro(cy.firstName, null, cy.lastName, cy.phone));
        moment.setTitle("Lunch");
        // The sink gets the group's id, binding the moment and its title to this conversation.
        MomentsAPI.getInstance().uploadMoment(moment, new ShareContactInfoTest.ThreadSink(group.getId().toString()), null);
        NativeCore.settle();

        Activity activity = Device.launch();
        Device.step(activity, "tap:btn_main_nav_messages");
        // The chat has no name of its own yet, so it is opened by its last message.
        Device.step(activity, "tap:text:Hi all");
        Device.step(activity, "tap:message_options");
        // The options list the moment's title and every member, Ann included.
        assertTrue(Device.texts(activity).containsAll(Arrays.asList("Lunch", "Ann Lee", "Bob Ray", "Cy Fox")));

        // The new name, typed over the old one, shows in the chat and in the list.
        ((EditText) Device.find(activity, "messages_options_group_name")).setText("Picnic");
        // The name is set straight on the field, and leaving with back is what applies it. The
        // first back returns to the chat and the second to the list.
        Device.step(activity, "tap:message_back_btn");
        assertEquals("Picnic", ((android.widget.TextView) Device.find(activity, "message_view_title")).getText().toString());
        Device.step(activity, "tap:message_back_btn");
        assertTrue(Device.texts(activity).contains("Picnic"));

        Device.step(activity, "tap:text:Hi all");
        Device.step(activity, "tap:message_options");
        // Tapping a member's row opens his profile, which is recognised by its close button.
        Device.step(activity, "tap:text:Cy Fox");
        assertTrue("his profile", Device.shows(activity, "btn_profile_close"));
        Device.step(activity, "tap:btn_profile_close");

        // Bob's phone looks at the group while it is open here; leaving still acts for Ann alone.
        bobs.client.getConversation(group.getId());
        Device.step(activity, "tap:messages_option_leave_group");
        // Confirms the leave dialog with its positive button.
        Device.step(activity, "tap:android:button1");
        // The group is gone from Ann's list, and the messaging screen's back button shows.
        assertFalse(Device.texts(activity).contains("Picnic"));
        assertTrue(Device.shows(activity, "btn_messaging_back"));
        // Leaving removed only Ann's side, so Bob's client still lists the conversation.
        assertTrue("the others still have the chat", bobs.client.getConversations().contains(group));
    }
}
