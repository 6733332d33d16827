/*
 * Drives the nearby feature through the system's Bluetooth state and checks that the GATT server
 * follows it. systemSays changes the shadow adapter and sends the state broadcast, and the tests
 * then read the started state of the process-wide GattServerManager. BleTestSupport.reset runs at
 * the start of each test and in tearDown because those singletons outlive a test.
 */
package com.teltetro.ble.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Bluetooth switched off and on: nearby mode stops and comes back by itself; the app can switch
 * Bluetooth on; a phone without LE is not capable and nothing starts.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothStateTest {

    /**
     * A listener that ignores connection events; these tests look only at the Bluetooth state.
     */
    private static final BleListener NONE = new BleListener() {
        @Override
        public void onConnected(BleManager service) {
        }

        @Override
        public void onDisconnected(BleManager service) {
        }
    };

    @After
    public void tearDown() throws Exception {
        BleTestSupport.reset();
    }

    private static void systemSays(boolean on) {
        // The adapter is switched before the broadcast so that it agrees with the intent, and idle
        // runs the main looper so receivers have acted before the caller asserts; off is announced
        // as STATE_TURNING_OFF.
        shadowOf(BleTestSupport.adapter()).setEnabled(on);
        BleTestSupport.app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_TURNING_OFF));
        BleTestSupport.idle();
    }

    @Test
    public void nearbyModeFollowsBluetoothAndTheAppCanSwitchItOn() throws Exception {
        BleTestSupport.reset();
        BleTestSupport.leDevice(true);
        // Registered before connect, so the bind done during connect receives the service's
        // binder.
        BleTestSupport.bindableService();
        BleManager manager = BleTestSupport.connect(NONE);
        manager.setEnabled(true);
        GattServerManager server = GattServerManager.getInstance(null, null);
        assertTrue(server.isStarted());

        systemSays(false);
        assertFalse(server.isStarted());
        systemSays(true);
        assertTrue("the saved choice comes back with Bluetooth", server.isStarted());

        // With the adapter off, stopping the manager must switch Bluetooth back on, which the
        // assertion checks.
        shadowOf(BleTestSupport.adapter()).setEnabled(false);
        manager.stop();
        assertTrue(BleTestSupport.adapter().isEnabled());
    }

    @Test
    public void aPhoneWithoutLeIsNotCapable() throws Exception {
        BleTestSupport.reset();
        BleTestSupport.leDevice(false);
        BleTestSupport.bindableService();
        // The cast reaches remoteService, which BleManager does not expose.
        MomentServiceImpl manager = (MomentServiceImpl) BleTestSupport.connect(NONE);

        assertFalse(manager.remoteService.isBluetoothCapable());
        manager.setEnabled(true);
        assertFalse(GattServerManager.getInstance(null, null).isStarted());
    }
}
