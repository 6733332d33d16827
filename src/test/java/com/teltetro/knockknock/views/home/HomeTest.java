/*
 * Signs up and uploads a moment with a seeded account so Home has someone the user met, then
 * launches the app. History must list that person. A message from the seeded account's chat client
 * must set the messages button's badge and appear in the messages screen. Tapping the Bluetooth
 * button must enable the adapter, and a STATE_ON broadcast must then hide that button.
 */
package com.teltetro.knockknock.views.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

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
import com.teltetro.knockknock.views.widget.BadgeButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Home: the people the user has met, the conversations with their unread badge, Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void peopleConversationsAndBluetooth() throws Exception {
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        KKMoment met = new KKMoment(new KKTeltetro("Bob", null, "Ray", "+12025550124"));
        // The uploaded moment with the seeded person is what history lists as met.
        MomentsAPI.getInstance().uploadMoment(met, new ShareContactInfoTest.ThreadSink("layer:///conversations/1"), null);
        NativeCore.settle();
        Activity activity = Device.launch();

        Device.step(activity, "tap:btn_main_nav_history");
        assertTrue("the people met", Device.texts(activity).contains("Bob Ray"));
        Device.step(activity, "tap:history_btn_back");

        new ChatDevice(bob.messagingId).say(TeltetroAPI.getInstance().getMessagingId(), "Hi Ann");
        // Settles so the incoming message has reached the button before its badge flag is read.
        Device.settle();
        assertTrue("the messages button shows its badge", badgeShown((BadgeButton) Device.find(activity, "btn_main_nav_messages")));
        Device.step(activity, "tap:btn_main_nav_messages");
        assertTrue(Device.texts(activity).toString(), Device.texts(activity).contains("Hi Ann"));
        Device.step(activity, "tap:btn_messaging_back");

        BluetoothAdapter adapter = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        assertTrue(Device.shows(activity, "btn_main_bluetooth"));
        Device.step(activity, "tap:btn_main_bluetooth");
        // Enabling the adapter is checked directly; the test then sends the state-change broadcast
        // itself so Home reacts to Bluetooth being on.
        assertTrue(adapter.isEnabled());
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        Device.settle();
        assertFalse("Bluetooth on, no button", Device.shows(activity, "btn_main_bluetooth"));
    }

    /**
     * Reads BadgeButton's private mShowBadge flag by reflection; renaming the field makes this
     * throw NoSuchFieldException.
     */
    private static boolean badgeShown(BadgeButton button) throws Exception {
        Field shown = BadgeButton.class.getDeclaredField("mShowBadge");
        shown.setAccessible(true);
        return shown.getBoolean(button);
    }
}
