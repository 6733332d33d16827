/*
 * Listener pair that is told when a BleManager connects or disconnects, receiving that manager.
 */
package com.teltetro.ble;

public interface BleListener {
    void onConnected(BleManager service);

    void onDisconnected(BleManager service);
}
