/*
 * Checks the chat manager that the application component provides. After a phone sign-in, connect
 * fires its ready listener and authenticates the chat client as the core's messaging id. The
 * unread count then rises by one for each message another account sends, once that account is
 * added as a known participant. With nobody signed in, connect leaves the client unauthenticated.
 */
package com.teltetro.knockknock.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.ChatDevice;
import com.teltetro.knockknock.app.KnockKnockApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The chat manager signs in to chat with the identity the core gives the signed-in user, and its
 * unread count follows what another person sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {

    /**
     * Taken from the application component rather than built here, so the test drives the wiring
     * the app itself provides.
     */
    private final LayerChatManager chat = ((KnockKnockApplication) RuntimeEnvironment.getApplication())
            .getApplicationComponent().provideChatManager();

    @Test
    public void signsInAsTheUserAndCountsWhatAnotherPersonSends() {
        CoreTestSupport.signInByPhone("2025550123");
        // A one-element array, because the anonymous callback can only write through an
        // effectively final local.
        final boolean[] ready = new boolean[1];
        chat.addReadyListener(new ActionCallback() {
            @Override
            public void invoke() {
                ready[0] = true;
            }
        });
        chat.connect();
        // Connecting completes through pending core work; settling it lets the ready callback run
        // before the assertion reads the flag.
        NativeCore.settle();
        assertTrue(ready[0]);
        String me = TeltetroAPI.getInstance().getMessagingId();
        assertEquals(me, chat.getLayerClient().getAuthenticatedUserId());
        // Starts at zero because nothing has been sent to this account yet.
        assertEquals(0, chat.getUnreadCount());

        // Bob, whom the app knows: his phone sends.
        Backend.Account bobAccount = Backend.seed("Bob", "Ray", "2025550124");
        CoreTestSupport.Capture found = new CoreTestSupport.Capture();
        // Looks the other account up by its messaging id and registers the found participant, so
        // the sender is known to the app before any message arrives.
        TeltetroAPI.getInstance().findParticipants(new String[]{bobAccount.messagingId}, found);
        KnockKnockApplication app = (KnockKnockApplication) RuntimeEnvironment.getApplication();
        app.getApplicationComponent().provideParticipantProvider().addParticipant(app,
                (KKTeltetro) ((List<?>) CoreTestSupport.await(found)).get(0));
        ChatDevice bob = new ChatDevice(bobAccount.messagingId);
        bob.say(me, "Hi");
        // Each message from the other account adds exactly one: 1 after the first, 2 after the
        // second.
        assertEquals(1, chat.getUnreadCount());
        bob.say(me, "Are you there?");
        assertEquals(2, chat.getUnreadCount());
    }

    @Test
    public void nobodySignedInMeansNoChat() {
        // Settles once before connecting so start-up work is finished while no user is signed in.
        NativeCore.settle();
        chat.connect();
        NativeCore.settle();
        assertFalse(chat.getLayerClient().isAuthenticated());
    }
}
