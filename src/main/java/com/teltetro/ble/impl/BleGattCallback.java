/*
 * Drives one GATT session for the scanner that owns it. A successful connection posts service
 * discovery to the owner's handler. A successful discovery reads the control characteristic from
 * the owner's data service. Read results then go to the owner, which decides what happens next.
 * Every branch that does not hand off to a further step closes the BluetoothGatt and calls
 * owner.wakeWaiter(), so the waiting side is released when the session ends. The owner's
 * connecting flag is set here when the link comes up and cleared when it fails.
 */
package com.teltetro.ble.impl;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

import timber.log.Timber;

class BleGattCallback extends BluetoothGattCallback {
    /**
     * DiscoverServicesTask reaches the owner through this field.
     */
    final BleScanner owner;

    BleGattCallback(BleScanner owner) {
        this.owner = owner;
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        Timber.d("onMtuChanged: %d %d", mtu, status);

        // Any MTU result ends the session; the status is only logged.
        gatt.close();
        owner.wakeWaiter();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Timber.d("Got connection status: %d %d", status, newState);
        // Both a success status and the connected state are needed; a success status with any
        // other state also takes the close path.
        if (status == BluetoothGatt.GATT_SUCCESS &&
                newState == BluetoothGatt.STATE_CONNECTED) {

            owner.connecting = true;

            Timber.d("Discovering services.");
            owner.handler.post(new DiscoverServicesTask(this, gatt));

        } else {
            owner.connecting = false;
            Timber.w("Failed to get connection.");
            gatt.close();
            owner.wakeWaiter();
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Timber.d("Services discovered: %d", status);
        if (status == BluetoothGatt.GATT_SUCCESS) {

            owner.logServices(gatt);

            BluetoothGattService service = owner.getDataService(gatt);
            if (service != null) {
                Timber.d("Reading characteristic.");

                UUID uuid = BleUtils.getControlCharacteristicUuid(owner.context).getUuid();
                // A true return leaves the connection open for a later callback; false falls
                // through to close it.
                if (owner.readDataCharacteristic(gatt, service, uuid)) {
                    return;
                }
            } else {
                Timber.d("Not running our service.");
            }
        }

        gatt.close();
        owner.wakeWaiter();
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                     int status) {

        Timber.d("onCharacteristicRead: %s, %d", characteristic.getUuid(), status);
        if (status == BluetoothGatt.GATT_SUCCESS) {

            // Reads are routed by UUID: control reads go to readControl and data reads to
            // handleParticipantData, and either one keeps the session open by returning true.
            if (characteristic.getUuid().equals(BleUtils.getControlCharacteristicUuid(owner.context).getUuid())) {

                Timber.d("Read control characteristic.");
                if (owner.readControl(gatt, characteristic)) {
                    return;
                }

            } else if (characteristic.getUuid().equals(BleUtils.getDataCharacteristicUuid(owner.context).getUuid())) {

                Timber.d("Read read characteristic.");
                if (owner.handleParticipantData(gatt, characteristic)) {
                    return;
                }
            } else {
                Timber.w("Got read result for unknown characteristic: %s", characteristic.getUuid());
            }

        } else {
            Timber.d("Read characteristic failed.");
        }

        gatt.close();
        owner.wakeWaiter();
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Timber.d("onCharacteristicWrite: %s, 0x%x", characteristic.getUuid(),status);

        // A write ends the session whatever its status.
        gatt.close();
        owner.wakeWaiter();
    }

}
