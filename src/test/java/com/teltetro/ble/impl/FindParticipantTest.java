/*
 * Plays a second phone against the code under test. beaconOf takes the advert this phone sends for
 * a nearby id and wraps it as a raw advertising record, and serviceOf builds the GATT service that
 * phone would serve. The test injects the record into the scanner's callback, and a connection
 * interceptor on the fake device makes that service discoverable. The seen id and the participant
 * read over GATT then arrive through the callback in the nearby and found lists.
 */
package com.teltetro.ble.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;
import com.teltetro.ble.NoOpBleCallback;
import com.teltetro.moments.ParcelParticipant;
import com.teltetro.moments.ParticipantCodec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Finding people nearby: another phone's beacon gives its nearby id at once, and its GATT service,
 * read after the scan, gives the person behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class FindParticipantTest {

    /**
     * Filled by the callback; JUnit makes a new test instance for each test, so both lists start
     * empty.
     */
    private final List<Integer> nearby = new ArrayList<>();
    private final List<ParcelParticipant> found = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Each test starts with fresh singletons, a switched-on LE device and a service that
        // connect can bind.
        BleTestSupport.reset();
        BleTestSupport.leDevice(true);
        BleTestSupport.bindableService();
    }

    @After
    public void tearDown() throws Exception {
        BleTestSupport.reset();
    }

    /** The beacon another phone in nearby mode sends: this phone's own advert, with its id. */
    private byte[] beaconOf(BleManager manager, int nearbyId) throws Exception {
        manager.setMode(nearbyId);
        // Advertising starts on the BLE code's own timers, so this waits until the advertiser's
        // last data carries manufacturer data under the id 0x004C.
        BleTestSupport.waitFor(() -> shadowOf(BleTestSupport.adapter().getBluetoothLeAdvertiser())
                .getLastAdvertisingData() != null && shadowOf(BleTestSupport.adapter().getBluetoothLeAdvertiser())
                .getLastAdvertisingData().getManufacturerSpecificData().get(0x004C) != null);
        byte[] beacon = shadowOf(BleTestSupport.adapter().getBluetoothLeAdvertiser()).getLastAdvertisingData()
                .getManufacturerSpecificData().get(0x004C);
        // Rebuilds a manufacturer-specific AD structure: a length byte counting everything after
        // it, type 0xFF, the id 0x004C low byte first, then the payload. Example: a 23-byte
        // payload gives a 27-byte record whose first byte is 26.
        byte[] record = new byte[beacon.length + 4];
        record[0] = (byte) (beacon.length + 3);
        record[1] = (byte) 0xFF;
        record[2] = 0x4C;
        record[3] = 0x00;
        System.arraycopy(beacon, 0, record, 4, beacon.length);
        return record;
    }

    /** The other phone's GATT service, serving its owner's participant data. */
    private static BluetoothGattService serviceOf(ParticipantCodec owner) {
        BluetoothGattService service = new BluetoothGattService(
                BleUtils.getDataServiceUuid(BleTestSupport.app()).getUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The control value "1" and the data value, the owner's serialized codec, are what a
        // reader of this service gets back.
        BluetoothGattCharacteristic control = new BluetoothGattCharacteristic(
                BleUtils.getControlCharacteristicUuid(BleTestSupport.app()).getUuid(),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        control.setValue("1");
        BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(
                BleUtils.getDataCharacteristicUuid(BleTestSupport.app()).getUuid(),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        data.setValue(owner.toByteArray());
        service.addCharacteristic(control);
        service.addCharacteristic(data);
        return service;
    }

    @Test
    public void aPhoneNearbyIsSeenAndThePersonBehindItFound() throws Exception {
        BleManager manager = BleTestSupport.connect(new BleListener() {
            @Override
            public void onConnected(BleManager service) {
            }

            @Override
            public void onDisconnected(BleManager service) {
            }
        });
        manager.setCallback(new NoOpBleCallback() {
            @Override
            public void onNearbySeen(int nearbyId) {
                nearby.add(nearbyId);
            }

            @Override
            public void onParticipantFound(ParcelParticipant participant) {
                found.add(participant);
            }
        });
        manager.setEnabled(true);
        byte[] record = beaconOf(manager, 4242);
        // A result is injected only once the scanner has registered a callback with the LE
        // scanner, meaning its scan is running.
        BleTestSupport.waitFor(() -> !shadowOf(BleTestSupport.adapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        final ParticipantCodec bob = ParticipantCodec.newBuilder().setVersion(1).setAccountId(77).setFirstName("Bob").build();
        BluetoothDevice phone = BleTestSupport.adapter().getRemoteDevice("00:11:22:33:44:55");
        // Any GATT connection to this device gets the service added as discoverable, so service
        // discovery after the scan finds bob's data.
        shadowOf(phone).setGattConnectionInterceptor(gatt -> shadowOf(gatt).addDiscoverableService(serviceOf(bob)));
        // The scan in progress is this process's scanner's (the app's own, started with the app,
        // may have registered one too).
        ScanCallback scan = BleScanner.getInstance(null, null).scanCallback;
        // Callback type 0, RSSI -60 and timestamp 0; parsing the record gives back the
        // manufacturer data that beaconOf built.
        scan.onScanResult(0, new ScanResult(phone, ScanRecord.parseFromBytes(record), -60, 0));
        BleTestSupport.idle();
        assertEquals(1, nearby.size());
        // The id round-trips: 4242 went into this phone's advert and comes back out of the
        // injected record.
        assertEquals(4242, (int) nearby.get(0));

        // The GATT connect, discovery and reads are asynchronous; waitFor keeps running the main
        // looper until the participant arrives.
        BleTestSupport.waitFor(() -> !found.isEmpty());
        assertEquals(77, found.get(0).getParticipant().getAccountId());
        assertEquals("Bob", found.get(0).getParticipant().getFirstName());
        // The exchange is over, so the round of connections ends without waiting out its timeouts.
        BleTestSupport.waitFor(() -> !BleScanner.getInstance(null, null).scanRunning.get());
    }
}
