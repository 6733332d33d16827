/*
 * Builds one conversation from the second account's chat client before the app starts. It holds a
 * welcome carrying the current time in seconds, a text, a contact card made by the core while
 * signed in as the sender, an 8 by 8 PNG and a coordinate. It then switches the core to the first
 * account's phone, opens the conversation from Home's list and checks five rows, the text, the
 * "Met on a" welcome line, three appearances of the sender's name and a drawable in the picture
 * row. Tapping the card opens the profile with the shared number, and sending a text adds a sixth
 * row that becomes the list's last message.
 */
package com.teltetro.knockknock.views.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.calroto.sdk.messaging.Conversation;
import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.ContactInfoAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.SharedContactInfo;
import com.teltetro.core.apis.ShareContactInfoTest;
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

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/** A conversation opened from Home's list: its messages of every kind, and a text sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ConversationTest {

    @Test
    public void readsEveryKindOfMessageAndSendsAText() throws Exception {
        Backend.Account ann = Backend.seed("Ann", "Lee", "2025550123");
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");

        // Bob's phone: the welcome, a text, his card, a picture and a place.
        ChatDevice bobs = new ChatDevice(bob.messagingId);
        // The welcome's body is the Unix time in seconds as UTF-8 text; the returned
        // conversation's id ties the moment and card below to this chat.
        Conversation chat = bobs.send(ann.messagingId, "knockknock/welcomev2",
                String.valueOf(System.currentTimeMillis() / 1000).getBytes(StandardCharsets.UTF_8));
        bobs.say(ann.messagingId, "Hi Ann");
        // The card must be produced by the core as the sender, so the core signs in with his
        // number here; onThePhoneOf later switches to the receiver.
        CoreTestSupport.signInByPhone(bob.phone);
        KKTeltetro toAnn = new KKTeltetro(ann.firstName, null, ann.lastName, ann.phone);
        MomentsAPI.getInstance().uploadMoment(new KKMoment(toAnn),
                new ShareContactInfoTest.ThreadSink(chat.getId().toString()), null);
        CoreTestSupport.Capture card = new CoreTestSupport.Capture();
        // Shares one phone address in this conversation; the raw List cast lets the singleton list
        // of Address be passed where the method expects its list type.
        ContactInfoAPI.getInstance().shareMomentWithParticipants(
                (List) Collections.singletonList(new Address(0, Address.AddressType.PHONE, bob.phone, "mobile")), null,
                chat.getId().toString(), null, card);
        // The card's data bytes, as the core produced them, become the body of the contact info
        // message.
        bobs.send(ann.messagingId, "knockknock/contactinfo_v2", ((SharedContactInfo) CoreTestSupport.await(card)).getData());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // PNG bytes sent under an image/jpeg type; the picture row below must still end up with a
        // drawable.
        bobs.send(ann.messagingId, "image/jpeg", png.toByteArray());
        bobs.send(ann.messagingId, "location/coordinate", "{\"lat\":42.36,\"lon\":-71.06}".getBytes(StandardCharsets.UTF_8));

        CoreTestSupport.onThePhoneOf(ann.phone);
        Activity activity = Device.launch();
        Device.step(activity, "tap:btn_main_nav_messages");
        Device.step(activity, "tap:text:Bob Ray");
        ListView messages = (ListView) Device.find(activity, "messageslist");
        // Five rows, one for each message sent above.
        assertEquals(5, messages.getAdapter().getCount());
        List<String> shown = Device.texts(activity);
        assertTrue(shown.toString(), shown.contains("Hi Ann")
                && shown.stream().anyMatch(text -> text.startsWith("Met on a ")));
        // The name appears three times: in the title, as the text's sender and on the card.
        assertEquals("the title, the sender of the text and the card", 3, Collections.frequency(shown, "Bob Ray"));
        // Zero-based row 3 is the picture, following the welcome, the text and the card.
        ImageView picture = (ImageView) ((ViewGroup) messages.getChildAt(3)).getChildAt(0);
        assertTrue("the picture shows", picture.getDrawable() != null);

        // The card opens his profile, with the number he shared.
        Device.step(activity, "tap:text:Bob Ray");
        // The shared number is shown formatted with its country code and dashes.
        assertTrue(Device.texts(activity).toString(), Device.texts(activity).contains("+1 202-555-0124"));
        Device.step(activity, "tap:btn_profile_close");

        Device.step(activity, "type:atlas_message_composer_text=Hi Bob");
        Device.step(activity, "tap:atlas_message_composer_send");
        // Sending one text adds exactly one row, taking the count from five to six.
        assertEquals(6, ((ListView) Device.find(activity, "messageslist")).getAdapter().getCount());
        Device.step(activity, "tap:message_back_btn");
        assertTrue("the list shows the last message", Device.texts(activity).contains("Hi Bob"));
    }
}
