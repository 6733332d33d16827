package com.teltetro.knockknock.injection;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;

/**
 * Only logs connect and disconnect events. It keeps no state and ignores the manager argument.
 */
class BleServiceListener implements BleListener {

    @Override
    public void onConnected(BleManager serviceManager) {
        j.a.a_2.a("Moment Service Connected.");
    }

    @Override
    public void onDisconnected(BleManager serviceManager) {
        j.a.a_2.a("Moment Service Disconnected.");
    }
}
