/*
 * Runs BLE scans launched through TaskScheduler, decodes advertisement records into beacon
 * sightings, and connects to matching devices to read their participant data. ScanTask claims
 * scanRunning and calls scheduleStart, which starts the platform scan with ScanEvents and queues a
 * ScanStopTask after scanDelaySeconds. Results come back through processScanResult, which
 * broadcasts nearby ids (repeats suppressed for ten minutes through lastSeenTimes) and, while
 * collecting is set, records devices by address in foundDevices. connectFoundDevices works through
 * the recorded devices, blocking on the gattCallback monitor until wakeWaiter or a timeout, then
 * clears foundDevices and scanRunning so a new scan can start.
 */
package com.teltetro.ble.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.teltetro.ble.adapter.BluetoothAccess;
import com.teltetro.ble.adapter.LeScannerWrapper;
import com.teltetro.moments.ParcelParticipant;
import com.teltetro.moments.ParticipantCodec;
import com.teltetro.util.UuidHex;
import timber.log.Timber;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class BleScanner {
    private static BleScanner instance;
    /**
     * Returns one shared scanner; only the first call's context is used, to construct it, and
     * later calls return that same instance.
     */
    public static BleScanner getInstance(Context context, MomentBleService service) {
        Timber.i("getScanner");
        if (instance == null) {
            Timber.d("constructing");
            instance = new BleScanner(context);
        }
        return instance;
    }

    final Context context;
    /**
     * Byte form of the nearby UUID resource; isNearby compares it byte by byte against the UUID
     * field of each beacon payload.
     */
    private final byte[] nearbyPattern;
    /**
     * Set by startCollecting and cleared by stopCollecting; compatible devices are added to
     * foundDevices only while it is true.
     */
    private boolean collecting = false;
    private BluetoothGattCallback gattCallback;
    private Runnable scanRunnable;
    ScanCallback scanCallback;
    final TaskScheduler scheduler;
    Handler handler;
    /**
     * Maps device address to BluetoothDevice; keying by address means repeated results from one
     * device during a scan leave a single entry.
     */
    private Map foundDevices = new HashMap<>();
    /**
     * Maps nearby id to the time in milliseconds it was last broadcast; processBeacon uses it to
     * suppress repeats.
     */
    private HashMap lastSeenTimes = new HashMap<>();
    /**
     * Set true by ScanTask when a scan starts and cleared when connectFoundDevices finishes or
     * scanning is disabled; while true, further ScanTask runs do nothing.
     */
    AtomicBoolean scanRunning = new AtomicBoolean();
    /**
     * Its value is handed to TaskScheduler at construction, so changing the field later does not
     * reach the scheduler already built.
     */
    private int scanTimeout = 15;
    /**
     * Seconds between starting a scan and running its ScanStopTask.
     */
    private int scanDelaySeconds = 10;
    /**
     * Cleared by wakeWaiter; connectFoundDevices keeps waiting, up to its limit, while it stays
     * true.
     */
    boolean connecting;

    public BleScanner(Context context) {
        this.context = context;
        Timber.i("MomentScanner");
        this.nearbyPattern = UuidHex.toBytes(BleUtils.getNearbyUuid(this.context));
        this.gattCallback = createGattCallback();
        this.scanRunnable = createScanRunnable();
        this.scanCallback = createScanCallback();
        // scanRunnable must already exist here, since the scheduler is built around it.
        this.scheduler = new TaskScheduler(
                context, BleScanner.class.getSimpleName(), scanRunnable, scanTimeout);
        this.handler = new Handler(context.getMainLooper());

        BluetoothAccess access = BluetoothAccess.getInstance();
        // Without BluetoothAccess, enabled stays false and the scheduler starts disabled.
        boolean enabled = false;
        if (access != null) {
            enabled = access.isEnabled();
        }
        this.setScanEnabled(enabled);
    }

    private ScanCallback createScanCallback() {
        return new ScanEvents(this);
    }

    private Runnable createScanRunnable() {
        return new ScanTask(this);
    }

    private BluetoothGattCallback createGattCallback() {
        return new BleGattCallback(this);
    }

    /**
     * One scan pass: the scan runs with scanCallback until the scheduled ScanStopTask acts on the
     * same scanner. When no scanner is available, the scheduler is disabled and a scan-failed
     * broadcast is sent.
     */
    void scheduleStart(BluetoothAccess access) {
        LeScannerWrapper scanner = access.createScanner();
        if (scanner != null) {
            Timber.d("starting scan");
            scanner.startScan(scanCallback);

            scheduleScan(scanner);
        } else {
            Timber.e("Unable to get BLE Scanner.");
            scheduler.setEnabled(false);

            BleUtils.sendScanFailed(context);
        }
    }

    /**
     * Wakes connectFoundDevices, which waits on the same gattCallback monitor. The exchange is
     * over, so connecting is cleared.
     */
    final void wakeWaiter() {
        Timber.i("Locking to notify done.");
        synchronized (gattCallback) {
            Timber.i("Notifying done.");
            connecting = false;
            gattCallback.notifyAll();
        }
    }

    void processScanResult(ScanResult result) {
        Timber.d("Got scan result: %s", UuidHex.toHex(result.getScanRecord().getBytes()));

        // 0 length is the terminator byte.
        byte[] bytes = result.getScanRecord().getBytes();
        // Walks the record as length-prefixed fields; each length byte counts the type byte plus
        // the data, so the next field starts at i + length + 1. Example: a first byte of 0x1A
        // covers bytes 0 to 26 and the next field starts at 27. The walk stops at a zero length
        // byte or at a field that would reach past the array.
        for (int i = 0; i < bytes.length && bytes[i] != 0; ) {
            int length = bytes[i] & 0xFF;
            if (i + length >= bytes.length) {
                // Field runs past the end of the record.
                break;
            }
            byte field = bytes[i + 1];
            Timber.d("Processing field: offset: %d length: %x field: %x", i, (byte)length, (byte)field);
            switch (field) {
                case (byte)0xFF: {
                    // Type 0xFF is manufacturer-specific data in the Bluetooth advertisement
                    // format; at least three bytes, the type plus a two-byte company id, are
                    // needed before the id can be checked.
                    if (length < 3) {
                        break;
                    }
                    Timber.d("Found manufacturer data: %x %x == %x %x", (byte)bytes[i + 2], (byte)bytes[i + 3], (short)0x4C, (short)0x00);
                    if (isCompatibleData(i, bytes)) {
                        Timber.d("Is compatible data.");
                        if (collecting) {
                            Timber.d("Found device to be scanned: %s", result.getDevice().getAddress());
                            foundDevices.put(result.getDevice().getAddress(), result.getDevice());
                        }
                        // The beacon payload starts after the length, type and two company id
                        // bytes, hence i + 4.
                        processBeacon(i + 4, bytes);
                    }
                    break;
                }
            }
            i += length + 1;
        }

    }

    /**
     * Compares the two bytes after the type byte with the expected company id, which the
     * advertisement format stores low byte first.
     */
    private boolean isCompatibleData(int i, byte[] bytes) {
        return bytes[i + 2] == 0x4C && bytes[i + 3] == 0x00;
    }

    private void processBeacon(int i, byte[] bytes) {
        // Needs 22 bytes from i: the two header bytes checked by isIBeaconAdvert, the pattern
        // matched by isNearby from i + 2, and the four-byte id at i + 18 through i + 21. Shorter
        // payloads return with no effect.
        if (i < 0 || i + 22 > bytes.length) {
            return;
        }
        if (isIBeaconAdvert(i, bytes)) {
            Timber.d("Found iBeacon advert.");
            if (isNearby(i, bytes)) {
                int nearbyId = readNearbyId(i, bytes);
                // If it is a new nearby, send it.
                long now = System.currentTimeMillis();
                Long referenceTime = (Long) lastSeenTimes.get(nearbyId);
                // How long between beacon advertisements
                if (referenceTime != null && (now - referenceTime) >= TimeUnit.MINUTES.toMillis(10)) {
                    lastSeenTimes.remove(nearbyId);
                    referenceTime = null;
                }
                if (referenceTime == null) {
                    lastSeenTimes.put(nearbyId, now);
                    Timber.d("Found nearby advert: %x", nearbyId);
                    BleUtils.sendNearbyId(context, nearbyId);
                }
            }
        }
    }

    private int readNearbyId(int i, byte[] bytes) {
        // Reads four bytes from i + 18 as a big-endian int, the ByteBuffer default; position is
        // reset to 0 because put advanced it to 4.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.put(bytes, i + 18, 4);
        buffer.position(0);
        return buffer.getInt();
    }

    private boolean isNearby(int offset, byte[] data) {
        Timber.d("Checking if is nearby: %s", UuidHex.toHex(nearbyPattern));
        return matchesAt(offset, nearbyPattern, data);
    }

    private boolean matchesAt(int offset, byte[] value, byte[] data) {
        // Compares value with data starting two bytes after offset, so callers pass the beacon
        // start and the header bytes are skipped; any position past the end of data counts as a
        // mismatch.
        for (int i = offset, p = 0;
                p < value.length;
                ++i, ++p) {
            if (i + 2 >= data.length || data[i + 2] != value[p]) {
                return false;
            }
        }
        return true;
    }

    private boolean isIBeaconAdvert(int i, byte[] bytes) {
        // Checks the two header bytes at the start of the beacon payload.
        return bytes[i] == 0x02 && bytes[i + 1] == 0x15;
    }

    private void scheduleScan(LeScannerWrapper scanner) {
        // ScanStopTask receives the same scanner instance that started the scan.
        scheduler.scheduleOnce(new ScanStopTask(this, scanner), scanDelaySeconds, TimeUnit.SECONDS);
    }

    final void connectFoundDevices() {
        // Blocks the calling thread while it handles one device connection at a time.
        Timber.i("Processing found : %d", foundDevices.size());
        for (BluetoothDevice device : (Collection<BluetoothDevice>)foundDevices.values()) {
            Timber.i("Processing found: %s", device.getAddress());

            Timber.i("Attempting to connect to: %s", device.getAddress());
            // autoConnect is true; gattCallback serves every connection and is also the monitor
            // this method waits on.
            BluetoothGatt gatt = device.connectGatt(context, true, gattCallback);
            if (gatt.connect()) {
                try {
                    Timber.i("Waiting for gatt connection.");
                    synchronized (gattCallback) {
                        Timber.d("Waiting for connection timeout.");
                        // One 5-second wait, then up to 10 more while connecting stays true, so a
                        // single device can hold the loop about 55 seconds; wakeWaiter ends a wait
                        // early and clears connecting.
                        gattCallback.wait(TimeUnit.SECONDS.toMillis(5));
                        int i = 0;
                        while (connecting && i++ < 10) {
                            Timber.d("Connected to %s. Waiting: %d", device.getAddress(), i);
                            // Wait until the gatt server callback closes.
                            gattCallback.wait(TimeUnit.SECONDS.toMillis(5));
                        }
                    }
                    Timber.e("Done waiting for %s Force closing.", device.getAddress());
                    // The connection is closed however the wait ended.
                    gatt.close();
                    Timber.i("Closed.");
                } catch (InterruptedException e) {
                    // On interrupt the current gatt is closed, the interrupt flag is restored and
                    // the loop exits; the remaining devices are skipped, but the map is still
                    // cleared and scanRunning reset below.
                    Timber.e("Interrupted waiting for callback.");
                    gatt.close();
                    Thread.currentThread().interrupt();
                    break;
                }
            } else {
                Timber.w("Unable to start gatt connection.");
                gatt.close();
            }

            Timber.i("Finished with %s", device.getAddress());
        }
        // Every device is dropped, whether or not it was attempted, and resetting scanRunning lets
        // the next ScanTask run start a scan.
        foundDevices.clear();
        Timber.i("Finished processing found devices.");
        scanRunning.set(false);
    }

    boolean handleParticipantData(BluetoothGatt gatt, BluetoothGattCharacteristic data) {
        try {
            // Decode failures that arrive as InvalidProtocolBufferException are logged and
            // dropped. The method returns false either way.
            ParcelParticipant p2 = new ParcelParticipant(ParticipantCodec.parseFrom(data.getValue()));
            // A successful decode is sent on as a participant-seen broadcast.
            BleUtils.sendParticipantSeen(context, p2);
        } catch (InvalidProtocolBufferException e) {
            Timber.i("Invalid participant data: %s", e);
        }
        return false;
    }


    boolean readControl(BluetoothGatt gatt, BluetoothGattCharacteristic control) {
        // Logs the control value as text, then starts a read of the data characteristic in the
        // data service; the result is false when the service or characteristic is missing,
        // otherwise whether the read was started.
        Timber.i("Reading control: %s", control.getStringValue(0));
        BluetoothGattService service = getDataService(gatt);
        if (service != null) {
            return readDataCharacteristic(gatt, service,
                    BleUtils.getDataCharacteristicUuid(context).getUuid());
        }
        return false;
    }


    void logServices(BluetoothGatt gatt) {
        // Only logs the services and characteristics; it changes no state.
        UUID serviceUuid = BleUtils.getDataServiceUuid(context).getUuid();
        List<BluetoothGattService> services = gatt.getServices();
        Timber.i("Gatt has: %d services.", services.size());
        for (BluetoothGattService service : services) {
            Timber.i("Service: %s vs %s", service.getUuid(), serviceUuid);
            if (service.getUuid().equals(serviceUuid)) {
                Timber.i("Is our service.");
            }

            List<BluetoothGattCharacteristic> cs = service.getCharacteristics();
            Timber.i("Characteristics: %d", cs.size());
            for (BluetoothGattCharacteristic c : cs) {
                Timber.i("Characteristic: %s type: %d perm: %d prop: %d",
                        c.getUuid(),
                        c.getWriteType(),
                        c.getPermissions(),
                        c.getProperties());
            }
        }
    }

    /**
     *
     * Comm happens in the callbacks.
     * if successful, should return true.
     */
    boolean readDataCharacteristic(BluetoothGatt gatt, BluetoothGattService service,
                                           UUID read) {
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(read);
        if (characteristic != null) {
            return gatt.readCharacteristic(characteristic);
        }
        return false;
    }

    final BluetoothGattService getDataService(BluetoothGatt gatt) {
        // Null when the connected device does not expose the data service UUID.
        return gatt.getService(BleUtils.getDataServiceUuid(context).getUuid());
    }


    public void setScanEnabled(boolean enabled) {
        scheduler.setEnabled(enabled);
        // Disabling also clears scanRunning, so the next ScanTask run after re-enabling is not
        // refused as still running.
        if (!enabled) {
            scanRunning.set(false);
        }
    }

    public void startCollecting() {
        // Devices are recorded only from results that arrive after this call.
        collecting = true;
    }

    public void stopCollecting() {
        collecting = false;
    }
}
