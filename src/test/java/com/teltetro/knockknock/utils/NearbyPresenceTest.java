/*
 * Seeds two accounts, signs in as the first, listens on the moment manager for participant states
 * and starts a nearby search. A separate client plays the other phone. It subscribes to "nearby5";
 * the test reports seeing platform id 5 over Bluetooth, and the card the app publishes there must
 * decode to the signed-in account id. Going the other way, the client publishes a card on "nearby"
 * plus the manager's private searchId, and the listener must report the seeded account. Cards
 * travel as Base64, without line wraps, of ParticipantCodec bytes.
 */
package com.teltetro.knockknock.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.Backend;
import com.teltetro.knockknock.PubNubDevice;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.creation.MomentListenerAdapter;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.moments.ParticipantCodec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * While the user searches nearby, a phone found by Bluetooth gets the user's card on its nearby
 * channel, and a card another phone publishes on the user's channel reaches the search.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyPresenceTest {

    @Test
    public void cardsGoBothWaysOnTheNearbyChannels() throws Exception {
        KnockKnockApplication app = (KnockKnockApplication) RuntimeEnvironment.getApplication();
        Backend.seed("Ann", "Lee", "2025550123");
        CoreTestSupport.signInByPhone("2025550123");
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        MomentManager moments = app.getApplicationComponent().provideMomentSwizzler();
        // Filled by the listener, which appends the person for every participant-state callback
        // whatever the state.
        final List<KKTeltetro> found = new ArrayList<>();
        moments.addListener(new MomentListenerAdapter() {
            @Override
            public void onParticipantState(KKTeltetro person, MomentsAPI.ParticipantState state) {
                found.add(person);
            }
        });
        moments.startSearch();

        // Bob's phone, whose beacon (platform id 5) the user's phone sees.
        final PubNubDevice bobsPhone = new PubNubDevice();
        // Channel names are "nearby" followed by an id, so seeing id 5 should make the app publish
        // the user's card on "nearby5".
        bobsPhone.subscribe("nearby5");
        // Gives the subscription time to take effect before the app publishes, so the card is not
        // missed.
        Thread.sleep(300);
        com.teltetro.ble.impl.BleUtils.sendNearbyId(app, 5);
        PubNubDevice.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Reads the received list under its own lock while messages may still be arriving
                // on it.
                synchronized (bobsPhone.received) {
                    return !bobsPhone.received.isEmpty();
                }
            }
        });
        // The first message on "nearby5" must be the user's card: its "data" field is decoded from
        // Base64, parsed by the codec, and its account id compared with the signed-in account's.
        JSONObject card = (JSONObject) bobsPhone.received.get(0);
        assertEquals(TeltetroAPI.getInstance().getAccountId(),
                ParticipantCodec.parseFrom(Base64.decode(card.getString("data"), Base64.NO_WRAP)).getAccountId());

        // Bob's phone publishes his card on the user's channel.
        Field searchId = MomentManager.class.getDeclaredField("searchId");
        searchId.setAccessible(true);
        // The card carries only the second account's id; the listener is expected to report a
        // person with that same id.
        byte[] bobsCard = ParticipantCodec.newBuilder().setAccountId(bob.id).build().toByteArray();
        bobsPhone.publish("nearby" + searchId.get(moments), new JSONObject()
                .put("type", "participant").put("data", Base64.encodeToString(bobsCard, Base64.NO_WRAP)));
        PubNubDevice.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !found.isEmpty();
            }
        });
        assertEquals(bob.id, found.get(0).getAccountID());
    }
}
