/*
 * Exercises the moments API against the seeded backend, with the first phone number signed in and
 * a second account seeded and set up as a person before each test. Each test calls MomentsAPI or a
 * KKMoment method, blocks on a Capture until its callback delivers a payload or an error, and
 * re-reads server state through fetched. Switching accounts goes through onThePhoneOf, so every
 * call after it acts as the other account. setUp starts the core and tearDown stops it around
 * every test.
 */
package com.teltetro.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;
import com.teltetro.host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Moments: one made with a person and a chat thread, a knock (request) and its answer, joining,
 * adding people, a place, closing and leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest {

    /**
     * The seeded account for the second phone number; its id and messaging id are what the
     * assertions compare against.
     */
    private Backend.Account bob;
    /**
     * The same account as a person entity, made with no middle name and a full number, for passing
     * to the moment calls.
     */
    private KKTeltetro bobPerson;

    @Before
    public void setUp() {
        CoreTestSupport.start();
        // Only the first number is signed in; the second exists on the backend but is not signed
        // in.
        CoreTestSupport.signInByPhone("2025550123");
        bob = Backend.seed("Bob", "Ray", "2025550124");
        bobPerson = new KKTeltetro("Bob", null, "Ray", "+12025550124");
        // Ties the person entity to the seeded account, so both refer to one user.
        bobPerson.setAccountID(bob.id);
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    /** Another phone: the person signs in there and the core starts anew. */
    private static void onThePhoneOf(String phone) {
        CoreTestSupport.signInByPhone(phone);
        // The order is sign in, then shut down, then start. After the restart, calls act for the
        // account just signed in.
        TeltetroCore.shutdownCore();
        CoreTestSupport.start();
    }

    /**
     * T is chosen by the caller's cast, as in (KKMoment) fetched(id). The moment is re-read by
     * identifier, and the call blocks until the callback fires.
     */
    private static <T> T fetched(String identifier) {
        CoreTestSupport.Capture found = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().fetchMoment(identifier, found);
        return CoreTestSupport.await(found);
    }

    @Test
    public void aMomentWithAPersonIsMadeInItsChatThreadAndChanges() {
        // The sink records the recipients list the moment code sends to, so the test can check
        // that the second account was addressed.
        ShareContactInfoTest.ThreadSink thread = new ShareContactInfoTest.ThreadSink("layer:///conversations/9");
        CoreTestSupport.Capture made = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().createMomentForTeltetro(bobPerson, thread, made);
        KKMoment moment = CoreTestSupport.await(made);

        // The moment takes the thread's token as its identifier in the chat, which is why
        // findMomentByThreadId below finds it by the same string.
        assertEquals("layer:///conversations/9", moment.getLayerIdentifier());
        // Two participants: the signed-in user and the person the moment was made with.
        assertEquals(2, moment.getParticipants().size());
        assertTrue(thread.recipients.contains(bob.messagingId));
        CoreTestSupport.Capture byThread = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().findMomentByThreadId("layer:///conversations/9", byThread);
        assertEquals(moment.getIdentifier(), ((KKMoment) CoreTestSupport.await(byThread)).getIdentifier());

        // The third person is seeded first so their number belongs to an account; after the
        // upload, the refetch counts three participants.
        Backend.Account cy = Backend.seed("Cy", "Po", "2025550125");
        CoreTestSupport.Capture added = new CoreTestSupport.Capture();
        moment.uploadParticipants(Collections.singletonList(new KKTeltetro("Cy", null, "Po", "+12025550125")), added);
        CoreTestSupport.await(added);
        assertNull(added.error);
        assertEquals(3, ((KKMoment) fetched(moment.getIdentifier())).getParticipants().size());

        CoreTestSupport.Capture placed = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().uploadMomentLocation(moment.getIdentifier(),
                new Location("Café", "Main St 1", "Oslo", null, "Norway", null, null, 59.9, 10.7), placed);
        CoreTestSupport.await(placed);
        // Only the label is checked after the refetch.
        assertEquals("Café", ((KKMoment) fetched(moment.getIdentifier())).getLocation().getLabel());

        CoreTestSupport.Capture changes = new CoreTestSupport.Capture();
        // Even with 0 as the second argument, the call returns a non-null payload for a moment
        // that was just changed.
        MomentsAPI.getInstance().checkForMomentUpdates(moment.getIdentifier(), 0, changes);
        assertNotNull(CoreTestSupport.await(changes));

        CoreTestSupport.Capture closed = new CoreTestSupport.Capture();
        // Both flags are true. A successful close yields Boolean.TRUE, and the refetched moment
        // then reports isClosed.
        moment.closeMomentOnServer(true, true, closed);
        assertEquals(Boolean.TRUE, CoreTestSupport.await(closed));
        assertTrue(((KKMoment) fetched(moment.getIdentifier())).isClosed());

        CoreTestSupport.Capture left = new CoreTestSupport.Capture();
        moment.leaveMoment(left);
        assertEquals(Boolean.TRUE, CoreTestSupport.await(left));
        CoreTestSupport.Capture again = new CoreTestSupport.Capture();
        // The user is no longer a participant, so a second leave yields FALSE rather than TRUE.
        moment.leaveMoment(again);
        assertEquals("one can leave only once", Boolean.FALSE, CoreTestSupport.await(again));
        // After the user leaves, index 1 of the remaining participants is the person added above,
        // so the leaver was removed from the list.
        assertEquals(cy.messagingId, ((KKTeltetro) ((KKMoment) fetched(moment.getIdentifier())).getParticipants().get(1)).getMessagingId());
    }

    @Test
    public void aKnockIsPendingUntilThePersonAnswersIt() {
        CoreTestSupport.Capture knock = new CoreTestSupport.Capture();
        // A knock is a request moment sent to the person, with null as the second argument; it
        // starts out PENDING.
        MomentsAPI.getInstance().sendRequest(bobPerson, null, knock);
        KKMoment request = CoreTestSupport.await(knock);
        assertEquals(KKMoment.RequestStatus.PENDING, request.getRequestStatus());

        CoreTestSupport.Capture own = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().respondToRequest(request.getIdentifier(), true, own);
        CoreTestSupport.await(own);
        // The sender cannot answer their own request, so the capture must hold an error.
        assertNotNull("one's own knock cannot be answered", own.error);

        // The sender's id is kept before switching phones, because after onThePhoneOf getAccountId
        // returns the other account.
        long ann = TeltetroAPI.getInstance().getAccountId();
        onThePhoneOf("2025550124");
        CoreTestSupport.Capture state = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().fetchParticipantState(ann, state);
        MomentsAPI.ParticipantState received = CoreTestSupport.await(state);
        assertEquals(request.getIdentifier(), received.getMoment().getIdentifier());
        // On the receiver's phone, the state for the sender carries the same request and reports
        // isKnown false before any answer.
        assertFalse(received.isKnown());

        CoreTestSupport.Capture answer = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().respondToRequest(request.getIdentifier(), true, answer);
        CoreTestSupport.await(answer);
        // The receiver's acceptance goes through with no error.
        assertNull(answer.error);

        onThePhoneOf("2025550123");
        CoreTestSupport.Capture after = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().fetchParticipantState(bob.id, after);
        MomentsAPI.ParticipantState accepted = CoreTestSupport.await(after);
        assertEquals(KKMoment.RequestStatus.ACCEPTED, accepted.getMoment().getRequestStatus());
        // Back on the sender's phone, the state for the receiver now shows ACCEPTED and isKnown
        // true, so the answer changes what the sender sees.
        assertTrue(accepted.isKnown());
    }

    @Test
    public void joiningAMomentAuthorizesTheUserInIt() {
        // The second account's person is the initiator, and the moment is uploaded from that
        // account's phone, so the signed-in user is not yet a participant.
        KKMoment moment = new KKMoment(bobPerson);
        moment.setTitle("Party");
        onThePhoneOf("2025550124");
        // The callback is null, so nothing waits for the upload before the switch back.
        MomentsAPI.getInstance().uploadMoment(moment, new ShareContactInfoTest.ThreadSink("layer:///conversations/3"), null);
        onThePhoneOf("2025550123");

        CoreTestSupport.Capture joined = new CoreTestSupport.Capture();
        // authorize hands the moment's identifier to the capture and sets the status to DONE; the
        // refetch then counts the initiator and the user who joined.
        moment.authorize(joined);
        assertEquals(moment.getIdentifier(), CoreTestSupport.await(joined));
        assertEquals(KKMoment.KKMomentAuthorizeStatus.DONE, moment.getAuthorizeStatus());
        assertEquals(2, ((KKMoment) fetched(moment.getIdentifier())).getParticipants().size());
    }
}
