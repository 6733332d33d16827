/*
 * Checks which notifications pushes raise while the app runs. The setup seeds two other accounts,
 * signs Ann in, uploads a channel moment and waits for it, gives Bob and Cy chat devices and
 * launches the app. Cy's message raises one notification, whose intent, handed to the running
 * activity, opens Cy's chat. Two more messages leave one unread summary in its place. An
 * announcement carrying the channel's identifier then adds a channel notification beside that
 * summary. told flattens the shown notifications into the string the asserts compare.
 */
package com.teltetro.knockknock.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.calroto.sdk.internal.LayerClientImpl;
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
import com.teltetro.moments.Moment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/** Pushes while the app runs: a message in another chat, an announcement, the unread summary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PushTest {

    @Test
    public void pushesBecomeNotificationsThatOpenTheirChat() throws Exception {
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        Backend.Account cy = Backend.seed("Cy", "Fox", "2025550125");
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        String me = TeltetroAPI.getInstance().getMessagingId();
        KKMoment channel = new KKMoment(new KKTeltetro("Ann", null, "Lee", "+12025550123"));
        channel.setMomentType(KKMoment.MomentType.CHANNEL);
        channel.setTitle("Campus news");
        CoreTestSupport.Capture made = new CoreTestSupport.Capture();
        // made receives the uploaded moment, whose identifier the announcement later reads from
        // made.payload.
        MomentsAPI.getInstance().uploadMoment(channel, new ShareContactInfoTest.ThreadSink("layer:///conversations/c"), made);
        CoreTestSupport.await(made);
        ChatDevice bobs = new ChatDevice(bob.messagingId);
        ChatDevice cys = new ChatDevice(cy.messagingId);
        Activity activity = Device.launch();

        // A message in a chat that is not open.
        cys.say(me, "Lunch?");
        Device.settle();
        // One notification only, titled with the sender's full name, with the message as its text;
        // told ends each entry with a bar.
        assertEquals("Cy Fox: Lunch?|", told(activity));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        // The intent that the notification's PendingIntent would send, read from the shadow
        // without firing it.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        // The tap: the activity on top takes the notification's intent.
        ReflectionHelpers.callInstanceMethod(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, open));
        Device.settle();
        assertEquals("Cy Fox", ((android.widget.TextView) Device.find(activity, "message_view_title")).getText().toString());
        Device.step(activity, "tap:message_back_btn");

        bobs.say(me, "Hi Ann");
        cys.say(me, "Are you there?");
        Device.settle();
        // Two senders now give one summary with the count and their first names, and Cy's earlier
        // notification is no longer among those shown.
        assertEquals("2 unread messages: Bob, Cy|", told(activity));

        // Sent to Ann alone, with one part of the channel-id type that holds the serialized Moment
        // carrying the channel's identifier.
        LayerClientImpl.announce("Campus news", Collections.singletonList(me), Collections.singletonList(
                bobs.client.newMessagePart("teltetro/channel-id",
                        Moment.newBuilder().setIdentifier(((KKMoment) made.payload).getIdentifier()).build().toByteArray())));
        Device.settle();
        assertTrue(told(activity), told(activity).contains("KnockKnock: Campus news|"));
        // The announcement alone: no plain message notification takes the unread summary's place.
        assertTrue(told(activity), told(activity).contains("2 unread messages: Bob, Cy|"));
    }

    private static String told(Activity activity) {
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        String told = "";
        // Title and text of each notification shown.
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            told += n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "|";
        }
        return told;
    }
}
