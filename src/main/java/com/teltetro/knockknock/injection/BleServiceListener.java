/*
 * A listener that only logs BLE connect and disconnect at debug level, ignoring the manager passed
 * in.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;
import timber.log.Timber;

class BleServiceListener implements BleListener {

    @Override
    public void onConnected(BleManager serviceManager) {
        Timber.d("Moment Service Connected.");
    }

    @Override
    public void onDisconnected(BleManager serviceManager) {
        Timber.d("Moment Service Disconnected.");
    }
}
