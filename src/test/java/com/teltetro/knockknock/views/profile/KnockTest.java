/*
 * Knock requests between people nearby. Four accounts are seeded. Bob's and Cy's phones each send
 * Ann a request, then the device becomes Ann's. For Bob, Cy and Dee in turn, nearbyAndOpen
 * publishes the person's card until it is listed and opens his profile. Ann knocks back on Bob,
 * dismisses Cy and knocks on Dee, and requestBetween reads each request's state. Last, Bob's
 * client sends a welcome message and the notification texts are checked. The activity field is set
 * at launch and read by nearbyAndOpen, so launch must come first.
 */
package com.teltetro.knockknock.views.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Base64;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.ChatDevice;
import com.teltetro.knockknock.Device;
import com.teltetro.knockknock.PubNubDevice;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.creation.MomentManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * Knocks between people nearby: the user knocks back on one who knocked, dismisses another,
 * knocks on a third, and is told when someone starts a chat with her.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class KnockTest {

    /**
     * Set once at launch; nearbyAndOpen reads it, and so it needs a launched activity.
     */
    private Activity activity;

    @Test
    public void knockBackDismissKnockAndTheKnockNotification() throws Exception {
        Backend.Account ann = Backend.seed("Ann", "Lee", "2025550123");
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        Backend.Account cy = Backend.seed("Cy", "Fox", "2025550125");
        Backend.Account dee = Backend.seed("Dee", "Park", "2025550126");
        // Each phone's request settles before the next switch, so both are on the backend when
        // Ann's phone starts.
        for (String phone : new String[] {"2025550124", "2025550125"}) {
            CoreTestSupport.onThePhoneOf(phone);
            MomentsAPI.getInstance().sendRequest(person(ann), null, null);
            NativeCore.settle();
        }
        CoreTestSupport.onThePhoneOf("2025550123");
        activity = Device.launch();
        Device.step(activity, "tap2:knock_target");
        Device.step(activity, "tap:fue_skip_enable");

        nearbyAndOpen(bob);
        // Knocking back, once confirmed, turns Bob's request into ACCEPTED.
        Device.step(activity, "tap:btn_knock_back");
        Device.step(activity, "tap:android:button1");
        assertEquals(KKMoment.RequestStatus.ACCEPTED, requestBetween(bob, ann).getRequestStatus());
        // The moment's button then opens the chat with Bob.
        Device.step(activity, "tap:row_moment_function_button");
        assertEquals("the chat with him", "Bob Ray",
                ((android.widget.TextView) Device.find(activity, "message_view_title")).getText().toString());
        Device.step(activity, "back");
        Device.step(activity, "back");

        nearbyAndOpen(cy);
        // Dismissing needs no confirmation, marks Cy's request REJECTED and returns to the Nearby
        // list.
        Device.step(activity, "tap:btn_dismiss_button");
        assertEquals(KKMoment.RequestStatus.REJECTED, requestBetween(cy, ann).getRequestStatus());
        assertTrue("dismissing closes the profile", Device.shows(activity, "nearby_search_text"));

        nearbyAndOpen(dee);
        // Ann's own knock on Dee stays PENDING, since Dee never answers.
        Device.step(activity, "tap:btn_knock");
        Device.step(activity, "tap:android:button1");
        assertEquals(KKMoment.RequestStatus.PENDING, requestBetween(ann, dee).getRequestStatus());

        // Bob starts a chat with her: the app tells her he knocked.
        new ChatDevice(bob.messagingId).send(ann.messagingId, "knockknock/welcome",
                String.valueOf(System.currentTimeMillis() / 1000).getBytes(StandardCharsets.UTF_8));
        Device.settle();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification's text is joined with "|", so a failed assertion shows all of them.
        String told = "";
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            told += n.extras.getCharSequence(Notification.EXTRA_TEXT) + "|";
        }
        // The expected text is the string resource formatted with Bob's full name.
        assertTrue(told, told.contains(activity.getString(R.string.KKMSGAccountAddedToGroup, "Bob Ray")));
    }

    /** The person's phone, nearby, sends its card until the user's list shows it; then the profile. */
    private void nearbyAndOpen(Backend.Account account) throws Exception {
        MomentManager moments = ((KnockKnockApplication) activity.getApplication()).getApplicationComponent().provideMomentSwizzler();
        Field searchId = MomentManager.class.getDeclaredField("searchId");
        searchId.setAccessible(true);
        // Up to 20 tries, 200 ms apart (about 4 s), stopping as soon as the first name shows.
        for (int i = 0; i < 20 && !Device.texts(activity).contains(account.firstName); i++) {
            new PubNubDevice().publish("nearby" + searchId.get(moments), new JSONObject().put("type", "participant").put("data",
                    Base64.encodeToString(person(account).getParcelParticipant().getParticipant().toByteArray(), Base64.NO_WRAP)));
            Thread.sleep(200);
            Device.settle();
        }
        // Holding the tile opens the profile, which shows the full name.
        Device.step(activity, "hold:text_nearby_tile_name");
        assertTrue(Device.texts(activity).toString(), Device.texts(activity).contains(account.firstName + " " + account.lastName));
    }

    /**
     * Asks the backend about the other party, chosen against the current account. With Ann signed
     * in, (bob, ann) queries bob.id and (ann, dee) queries dee.id. assertNotNull fails when there
     * is no request at all.
     */
    private static KKMoment requestBetween(Backend.Account from, Backend.Account to) {
        CoreTestSupport.Capture state = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().fetchParticipantState(TeltetroAPI.getInstance().getAccountId() == from.id ? to.id : from.id, state);
        KKMoment request = ((MomentsAPI.ParticipantState) CoreTestSupport.await(state)).getMoment();
        assertNotNull(request);
        return request;
    }

    /**
     * The person with account and messaging ids set. It is the target of the requests and the
     * source of the Nearby card.
     */
    private static KKTeltetro person(Backend.Account account) {
        KKTeltetro person = new KKTeltetro(account.firstName, null, account.lastName, account.phone);
        person.setAccountID(account.id);
        person.setMessagingId(account.messagingId);
        return person;
    }
}
