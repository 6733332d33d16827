/*
 * Runs when the BLE manager connects. It unregisters itself and then defers to TeltetroReadyTask,
 * which fetches the current user once the core is ready.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;
import com.teltetro.core.TeltetroCore;

/**
 * Triggered when the BLE manager starts.
 */
class BleStartCallback implements BleListener
{
    final MomentManager manager;

    BleStartCallback(MomentManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onConnected(BleManager manager)
    {
        // this.manager is the MomentManager field, not the BleManager parameter with the same
        // name.
        this.manager.bleManager.removeListener(this);
        TeltetroCore.getInstance().registerCoreReadyListener(new TeltetroReadyTask(this));
    }

    @Override
    public void onDisconnected(BleManager manager) {}
}
