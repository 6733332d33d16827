/*
 * Drives the BLE stack end to end under Robolectric: a BleManager is bound and switched on, and
 * the GATT server, advertiser and scanner are then checked through their shadows before it is
 * switched off. setUp resets the shared BleTestSupport state, marks the adapter as LE-capable and
 * makes the service bindable; tearDown resets that state again so nothing carries into the next
 * test. The single test runs in a fixed order: connect, setEnabled(true), a characteristic read,
 * waits for the advert and the scan, setMode with its beacon check, then release and
 * setEnabled(false).
 */
package com.teltetro.ble.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.le.AdvertiseData;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * Nearby mode: the app's BleManager binds the BLE service, which opens the GATT server with the
 * service from the resources, advertises and scans; switching it off ends them.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyModeTest {

    /**
     * Counts onConnected calls. It is checked as exactly 1 as soon as connect returns, so the
     * callback must already have run by then.
     */
    private int connected;

    @Before
    public void setUp() throws Exception {
        // Reset before arranging, so that the device and service setup below starts from the same
        // baseline whatever test ran earlier.
        BleTestSupport.reset();
        BleTestSupport.leDevice(true);
        BleTestSupport.bindableService();
    }

    @After
    public void tearDown() throws Exception {
        BleTestSupport.reset();
    }

    @Test
    public void nearbyModeServesAdvertisesAndScansUntilSwitchedOff() throws Exception {
        final BleManager manager = BleTestSupport.connect(new BleListener() {
            @Override
            public void onConnected(BleManager service) {
                connected++;
            }

            @Override
            public void onDisconnected(BleManager service) {
            }
        });
        assertEquals(1, connected);

        manager.setEnabled(true);
        // The server must be the one that setEnabled(true) started, because isStarted is asserted
        // on it straight away.
        final GattServerManager server = GattServerManager.getInstance(null, null);
        assertTrue(server.isStarted());
        // getDataServiceUuid returns a ParcelUuid, so getUuid() unwraps it to compare with the
        // served service's UUID; the advert check below compares ParcelUuids directly.
        assertEquals(BleUtils.getDataServiceUuid(BleTestSupport.app()).getUuid(),
                server.dataCharacteristic.getService().getUuid());

        // A phone nearby reads the user's card in parts, each read going on from its offset.
        byte[] card = new byte[40];
        // Each byte equals its own index, so any returned slice shows the offset it was read from.
        for (int i = 0; i < card.length; i++) {
            card[i] = (byte) i;
        }
        server.setAboutMe(card);
        // The platform server sits in a private field of the wrapper, so it is read by reflection;
        // its shadow holds the server callback and the responses sent.
        BluetoothGattServer gatt = ReflectionHelpers.getField(server.gattServer, "gattServer");
        BluetoothDevice peer = BleTestSupport.adapter().getRemoteDevice("00:11:22:33:44:55");
        // A read with request id 1 at offset 22 must be answered with the tail of the card: bytes
        // 22 to 39, which is 40 - 22 = 18 bytes.
        shadowOf(gatt).getGattServerCallback().onCharacteristicReadRequest(peer, 1, 22, server.dataCharacteristic);
        List<byte[]> answers = shadowOf(gatt).getResponses();
        // Only the most recent response is checked, because the list holds every response the
        // shadow server has recorded.
        assertArrayEquals(Arrays.copyOfRange(card, 22, 40), answers.get(answers.size() - 1));

        // The test polls here rather than asserting at once, so it does not rely on advertising
        // having started by the time setEnabled returns.
        BleTestSupport.waitFor(() -> {
            AdvertiseData advert = shadowOf(BleTestSupport.adapter().getBluetoothLeAdvertiser()).getLastAdvertisingData();
            return advert != null && advert.getServiceUuids() != null
                    && advert.getServiceUuids().contains(BleUtils.getDataServiceUuid(BleTestSupport.app()));
        });
        // Scanning counts as started once any scan callback has been registered with the shadow
        // scanner.
        BleTestSupport.waitFor(() -> !shadowOf(BleTestSupport.adapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        // After the mode changes, the advert is polled until it carries manufacturer-specific data
        // under key 0x004C.
        manager.setMode(7);
        BleTestSupport.waitFor(() -> {
            AdvertiseData nearby = shadowOf(BleTestSupport.adapter().getBluetoothLeAdvertiser()).getLastAdvertisingData();
            return nearby != null && nearby.getManufacturerSpecificData().get(0x004C) != null;
        });
        byte[] beacon = shadowOf(BleTestSupport.adapter().getBluetoothLeAdvertiser()).getLastAdvertisingData()
                .getManufacturerSpecificData().get(0x004C);
        // With mode 7, byte 21 of that manufacturer payload must hold 7.
        assertEquals("the nearby id travels in the beacon", 7, beacon[21]);

        manager.release();
        manager.setEnabled(false);
        // After release and setEnabled(false), the same server instance must report that it has
        // stopped.
        assertFalse(server.isStarted());
    }
}
