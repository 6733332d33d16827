/*
 * Covers the contact card across two phones. The first account uploads a moment in a chat thread,
 * builds a card from the addresses it picks and sends the card bytes as a chat message. The second
 * account then signs in, saves those bytes and finds the first account's phone address when it
 * fetches that person's contact info. A second test expects FALSE for bytes that are not a card
 * and for a message with no thread. ThreadSink is the thread object handed to the moment API; it
 * keeps the token and the last recipients list for checks.
 */
package com.teltetro.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * Sharing the user's card with a person, sending it in a chat, and the person saving it on their
 * phone: then they see the user's addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareContactInfoTest {

    @Before
    public void setUp() {
        CoreTestSupport.start();
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    @Test
    public void aSharedCardIsSavedAndShowsTheSharersAddresses() {
        CoreTestSupport.signInByPhone("2025550123");
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        // The sender's account id is taken before the phone switch, because the person built on
        // the receiver's phone must carry it.
        long me = TeltetroAPI.getInstance().getAccountId();

        CoreTestSupport.Capture moment = new CoreTestSupport.Capture();
        // The card below is shared in the same thread string, so a moment is uploaded in that
        // thread first and awaited.
        MomentsAPI.getInstance().uploadMoment(new KKMoment(new KKTeltetro("Ann", null, "Lee", "+12025550123")),
                new ThreadSink("layer:///conversations/7"), moment);
        CoreTestSupport.await(moment);

        CoreTestSupport.Capture shared = new CoreTestSupport.Capture();
        // The addresses she chose to share: her number.
        ContactInfoAPI.getInstance().shareMomentWithParticipants(
                (List) Collections.singletonList(new Address(0, Address.AddressType.PHONE, "+12025550123", "mobile")),
                null, "layer:///conversations/7", null, shared);
        // The card's data bytes are what travel in the chat message and what the receiver later
        // saves.
        SharedContactInfo card = CoreTestSupport.await(shared);
        assertNotNull(card.getData());

        CoreTestSupport.Capture sent = new CoreTestSupport.Capture();
        // With CONTACT_INFO, the text argument is null and the card bytes are the payload; a real
        // thread id lets this succeed with TRUE.
        ChatAPI.getInstance().shareChatMessage(MessageType.CONTACT_INFO, "layer:///conversations/7", "msg-1", null,
                card.getData(), sent);
        assertEquals(Boolean.TRUE, CoreTestSupport.await(sent));

        // On Bob's phone: he saves the card he received.
        CoreTestSupport.signInByPhone("2025550124");
        // Shutting down and starting again after the sign-in makes the following calls act for the
        // second account, the same switch MomentsTest does in onThePhoneOf.
        TeltetroCore.shutdownCore();
        CoreTestSupport.start();
        CoreTestSupport.Capture saved = new CoreTestSupport.Capture();
        ContactInfoAPI.getInstance().saveContactInfo(card.getData(), false, saved);
        assertEquals(Boolean.TRUE, CoreTestSupport.await(saved));

        KKTeltetro ann = new KKTeltetro("Ann", null, "Lee", "+12025550123");
        // The person is matched through the sender's account id as well as by name and number.
        ann.setAccountID(me);
        CoreTestSupport.Capture info = new CoreTestSupport.Capture();
        ContactInfoAPI.getInstance().fetchContactInfo(ann, info);
        List contacts = ((ContactInfoResult) CoreTestSupport.await(info)).getContacts();
        // contains uses Address equality, so the fetched list must hold an address with the same
        // fields as the one shared.
        assertTrue(contacts.contains(new Address(0, Address.AddressType.PHONE, "+12025550123", "mobile")));
        // Saving and fetching do not change the signed-in account; it is still the second one.
        assertEquals(bob.id, TeltetroAPI.getInstance().getAccountId());
    }

    @Test
    public void garbageIsNoCardAndAChatMessageNeedsAThread() {
        CoreTestSupport.signInByPhone("2025550123");
        CoreTestSupport.Capture saved = new CoreTestSupport.Capture();
        // Three arbitrary bytes do not parse as a card, so saving yields FALSE.
        ContactInfoAPI.getInstance().saveContactInfo(new byte[] {1, 2, 3}, false, saved);
        assertFalse((Boolean) CoreTestSupport.await(saved));

        CoreTestSupport.Capture sent = new CoreTestSupport.Capture();
        // An empty thread string is refused with FALSE, even for a plain text message.
        ChatAPI.getInstance().shareChatMessage(MessageType.TEXT, "", "msg-1", "hi", null, sent);
        assertFalse((Boolean) CoreTestSupport.await(sent));
    }

    /** The chat thread a moment is made in, as the chat manager provides it. */
    public static class ThreadSink implements ApiCallbackSink {
        /**
         * Starts as the conversation string given to the constructor and is replaced whenever
         * setToken is called.
         */
        String token;
        /**
         * Null until sendToRecipients runs; it then refers to the list passed in.
         */
        List recipients;

        public ThreadSink(String conversation) {
            this.token = conversation;
        }

        @Override
        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String getToken() {
            return token;
        }

        @Override
        public boolean isReady() {
            // Always reports ready.
            return true;
        }

        @Override
        public void sendToRecipients(String path, List recipients, boolean includeToken) {
            // Only the list is kept; path and includeToken are ignored.
            this.recipients = recipients;
        }

        /**
         * The session id is dropped.
         */
        @Override
        public void setSessionId(String sessionId) {
        }
    }
}
