/*
 * Runs service discovery on the owner's handler rather than inside the GATT callback. If the
 * request cannot be started, it closes the connection and wakes the owner's waiter, as the failure
 * paths in BleGattCallback do.
 */
package com.teltetro.ble.impl;

import android.bluetooth.BluetoothGatt;

import timber.log.Timber;

class DiscoverServicesTask implements Runnable {
    final BluetoothGatt gatt;
    final BleGattCallback callback;

    DiscoverServicesTask(BleGattCallback callback, BluetoothGatt gatt) {
        this.callback = callback;
        this.gatt = gatt;
    }

    @Override
    public void run() {
        if (gatt.discoverServices()) {
            Timber.d("Discover services worked.");
        } else {
            Timber.w("Discover services failed.");
            gatt.close();
            callback.owner.wakeWaiter();
        }
    }
}
