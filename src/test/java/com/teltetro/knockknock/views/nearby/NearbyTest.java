/*
 * Exercises the Nearby screen opened by a knock. Before launch, Bob is made known through a
 * moment, and Dee is put in a fake contacts store with read permission and upload enabled. So both
 * are listed before anyone is found nearby. Once Nearby is open, Bob's card arrives on a PubNub
 * channel named from MomentManager's private searchId, and Cy's arrives through the Bluetooth
 * path. Search, picking, naming and starting the chat are then driven in turn. The test ends by
 * knocking again, closing Nearby and backing out of Home to check that the activity finishes.
 */
package com.teltetro.knockknock.views.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.ContactsContract;
import android.util.Base64;

import com.teltetro.ble.impl.BleUtils;
import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.ShareContactInfoTest;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.util.FakeContactsProvider;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.Device;
import com.teltetro.knockknock.PubNubDevice;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.creation.MomentManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A knock opens Nearby: people found over Bluetooth and PubNub and the user's contacts are
 * listed, search filters them, and the people picked start a named group chat. Native graphics,
 * as the start runs: the knock's reveal must end there too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class NearbyTest {

    @Test
    public void pickPeopleNearbyAndFromContactsIntoAGroupChat() throws Exception {
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        Backend.Account cy = Backend.seed("Cy", "Fox", "2025550125");
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        // The moment makes Bob a known person; its sink carries a fixed conversation id.
        MomentsAPI.getInstance().uploadMoment(new KKMoment(new KKTeltetro("Bob", null, "Ray", "+12025550124")),
                new ShareContactInfoTest.ThreadSink("layer:///conversations/1"), null);
        // Dee exists only in the device contacts. addPerson returns her row id, which her phone
        // data row needs.
        FakeContactsProvider contacts = FakeContactsProvider.install();
        long dee = contacts.addPerson("dee", "Dee", "Park");
        contacts.addData("dee", dee, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "(202) 555-0126");
        // The permission is granted before upload is turned on, so the contacts can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        TeltetroAPI.getInstance().setContactsUploadEnabled(true, null);
        NativeCore.settle();
        Activity activity = Device.launch();

        // Bob comes from the moment and Dee from the contacts, with nobody found nearby yet.
        Device.step(activity, "tap2:knock_target");
        List<String> listed = Device.texts(activity);
        assertTrue(listed.toString(), listed.contains("Bob Ray") && listed.contains("Dee Park"));

        // Bob's phone sends his card on the nearby channel; Cy's phone is seen over Bluetooth.
        MomentManager moments = ((KnockKnockApplication) activity.getApplication()).getApplicationComponent().provideMomentSwizzler();
        // searchId is private and read by reflection. The channel is "nearby" plus its value, so
        // if it were 7 the card goes to "nearby7", the channel this session listens on.
        Field searchId = MomentManager.class.getDeclaredField("searchId");
        searchId.setAccessible(true);
        // The payload is JSON with type "participant" and Bob's serialized participant as Base64.
        // NO_WRAP keeps it free of line breaks.
        new PubNubDevice().publish("nearby" + searchId.get(moments), new JSONObject().put("type", "participant")
                .put("data", Base64.encodeToString(onHisPhone("Bob", "Ray", bob), Base64.NO_WRAP)));
        // Cy arrives through the Bluetooth path with his parcel, not over PubNub.
        BleUtils.sendParticipantSeen(activity, person("Cy", "Fox", cy).getParcelParticipant());
        // The sleep gives the PubNub delivery time to arrive before the UI settles.
        Thread.sleep(300);
        Device.settle();
        // Nearby tiles show first names only, unlike the full names in the contact rows.
        assertTrue(Device.texts(activity).toString(), Device.texts(activity).containsAll(java.util.Arrays.asList("Bob", "Cy")));

        Device.step(activity, "tap:text_nearby_tile_name");
        Device.step(activity, "tap:nearby_contact_name");
        // Searching "Dee" keeps her row and drops Bob Ray.
        Device.step(activity, "type:nearby_search_text=Dee");
        List<String> found = Device.texts(activity);
        assertTrue(found.contains("Dee Park"));
        assertFalse("the search leaves out the others", found.contains("Bob Ray"));
        Device.step(activity, "tap:text:Dee Park");
        // trim allows for whitespace left in the field; only the typed text must be gone.
        assertEquals("picking her clears what was typed", "",
                ((NearbySearchView) Device.find(activity, "nearby_search_text")).getSearchText().trim());

        // The typed group name becomes the chat's title when the chat starts.
        Device.step(activity, "type:nearby_edit_group_name=Lunch");
        Device.step(activity, "tap:start_chat_button");
        assertEquals("Lunch", ((android.widget.TextView) Device.find(activity, "message_view_title")).getText().toString());

        // Another knock, Nearby closed, and back out of Home: each reveal ends once, the window goes quietly.
        Device.step(activity, "back");
        Device.step(activity, "tap2:knock_target");
        Device.step(activity, "tap:btn_nearby_close");
        Device.step(activity, "back");
        assertTrue("back on Home closes the app", activity.isDestroyed());
    }

    /**
     * The person as his own phone describes him, with account id and messaging id set. Both the
     * Bluetooth parcel and the PubNub bytes are built from this.
     */
    private static KKTeltetro person(String first, String last, Backend.Account account) {
        KKTeltetro person = new KKTeltetro(first, null, last, account.phone);
        person.setAccountID(account.id);
        person.setMessagingId(account.messagingId);
        return person;
    }

    /**
     * The participant's serialized bytes, which the caller encodes as Base64 for the PubNub
     * payload.
     */
    private static byte[] onHisPhone(String first, String last, Backend.Account account) {
        return person(first, last, account).getParcelParticipant().getParticipant().toByteArray();
    }
}
