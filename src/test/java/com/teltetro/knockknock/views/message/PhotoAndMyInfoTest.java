/*
 * Drives one chat from start to end on the app's screens and checks what reaches the other side.
 * Bob is seeded on the backend, and his ChatDevice opens the conversation with Ann. A moment with
 * Bob, given that chat's id, makes the chat listed under his name. Ann then sends a gallery photo,
 * fed back as the picker's result, and sends her info with her number and a newly added account
 * ticked. mimesOnBobsPhone reads the types of messages stored on Bob's client after each send. The
 * last part switches to Bob's phone, so Ann's account id has to be read before that switch.
 */
package com.teltetro.knockknock.views.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.query.Predicate;
import com.calroto.sdk.query.Query;
import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.ContactInfoAPI;
import com.teltetro.core.apis.ContactInfoResult;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.ShareContactInfoTest;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.Address;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** In a chat: a photo from the gallery, then the user's info, the addresses she picks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PhotoAndMyInfoTest {

    @Test
    public void sendsAPhotoAndTheAddressesChosen() throws Exception {
        // Bob exists only on the backend; the ChatDevice built from his messaging id acts as his
        // phone's client.
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        ChatDevice bobs = new ChatDevice(bob.messagingId);
        // Ann is the user on the device under test, and her signup finishes before anything is
        // launched.
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        // Bob speaks first so that the conversation exists, addressed to Ann's messaging id.
        Conversation chat = bobs.say(TeltetroAPI.getInstance().getMessagingId(), "Hi Ann");
        KKTeltetro toBob = new KKTeltetro(bob.firstName, null, bob.lastName, bob.phone);
        // The sink carries the chat's id, so the moment with Bob is bound to this conversation.
        MomentsAPI.getInstance().uploadMoment(new KKMoment(toBob), new ShareContactInfoTest.ThreadSink(chat.getId().toString()), null);
        // Lets the queued backend work finish before the UI starts reading it.
        NativeCore.settle();
        Activity activity = Device.launch();
        Device.step(activity, "tap:btn_main_nav_messages");
        // The chat is found by Bob's name, which comes from the moment tied to it.
        Device.step(activity, "tap:text:Bob Ray");

        Device.step(activity, "tap:message_menu");
        Device.step(activity, "tap:text:Choose from library");
        // A 40x30 PNG in the cache dir is the picked photo.
        File photo = new File(activity.getCacheDir(), "view.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker activity that the menu started, with RESULT_OK and the file's URI, as
        // a gallery would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Device.settle();
        // Two rows: Bob's "Hi Ann" and the photo.
        assertEquals(2, ((ListView) Device.find(activity, "messageslist")).getAdapter().getCount());
        // A PNG was picked, but the test expects the first type the query returns to be
        // image/jpeg.
        assertTrue(mimesOnBobsPhone(bobs, chat).startsWith("image/jpeg"));

        // Her info: her number ticked and a new account added and ticked, not the e-mail; the card
        // goes into the chat.
        Device.step(activity, "tap:message_menu");
        // Opens the list of Ann's addresses. Ticking the number and the new handle leaves the
        // e-mail unticked.
        Device.step(activity, "tap:text:Send my info");
        Device.step(activity, "tap:text:+1 202-555-0123");
        // The #0 suffix picks the first add button. The typed handle is confirmed with the
        // dialog's positive button (android:button1) and is ticked in the next step.
        Device.step(activity, "tap:row_account_add_button#0");
        Device.step(activity, "type:add_contact_address=annlee");
        Device.step(activity, "tap:android:button1");
        Device.step(activity, "tap:text:annlee");
        Device.step(activity, "tap:shareinfo_btn");
        // The card shows in Ann's chat under her full name.
        assertTrue(Device.texts(activity).toString(), Device.texts(activity).contains("Ann Lee"));
        // The newest message on Bob's side is now a contact card, not the photo.
        assertTrue(mimesOnBobsPhone(bobs, chat).startsWith("knockknock/contactinfo_v2"));

        // What Bob's phone knows of her now.
        long annId = TeltetroAPI.getInstance().getAccountId();
        CoreTestSupport.onThePhoneOf(bob.phone);
        // Ann as Bob's phone knows her, with her number in E.164 form and her account id set.
        KKTeltetro ann = new KKTeltetro("Ann", null, "Lee", "+12025550123");
        ann.setAccountID(annId);
        CoreTestSupport.Capture info = new CoreTestSupport.Capture();
        // The result comes back through the Capture, and await blocks until it arrives.
        ContactInfoAPI.getInstance().fetchContactInfo(ann, info);
        List<?> shared = ((ContactInfoResult) CoreTestSupport.await(info)).getContacts();
        // Exactly two addresses: her number as mobile and the typed handle as INSTAGRAM. So the
        // e-mail, left unticked, was not shared.
        assertTrue(shared.toString(), shared.contains(new Address(0, Address.AddressType.PHONE, "+12025550123", "mobile"))
                && shared.contains(new Address(0, Address.AddressType.INSTAGRAM, "annlee", null)) && shared.size() == 2);
    }

    /** The parts' types of the chat's messages on Bob's phone, the newest first. */
    private static String mimesOnBobsPhone(ChatDevice bobs, Conversation chat) {
        // Only the first part of each message is read, and the types are joined with spaces. For
        // example, after the photo the string might start "image/jpeg ".
        StringBuilder mimes = new StringBuilder();
        for (Object o : bobs.client.executeQueryForObjects(Query.builder(Message.class)
                .predicate(new Predicate(Message.Property.CONVERSATION, Predicate.Operator.EQUAL_TO, chat)).build())) {
            mimes.append(((Message) o).getMessageParts().get(0).getMimeType()).append(' ');
        }
        return mimes.toString();
    }
}
