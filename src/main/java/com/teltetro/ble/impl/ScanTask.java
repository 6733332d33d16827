/*
 * Scheduler runnable that allows one scan at a time: it claims scanRunning, then asks the scanner
 * to start, or reports failure when Bluetooth access is unavailable.
 */
package com.teltetro.ble.impl;

import com.teltetro.ble.adapter.BluetoothAccess;
import timber.log.Timber;

class ScanTask implements Runnable {
    final BleScanner manager;

    ScanTask(BleScanner manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // compareAndSet checks and claims the flag in one step, so a run that arrives while a scan
        // is still in progress only logs.
        if (manager.scanRunning.compareAndSet(false, true)) {
            runScan();
        } else {
            Timber.i("Last scan still running...");
        }
    }

    private void runScan() {
        Timber.i("scan");
        final BluetoothAccess access = BluetoothAccess.getInstance();
        if (access != null) {
            manager.scheduleStart(access);
        } else {
            Timber.e("Unable to get BluetoothAdapter");
            // With no adapter access, scheduling stops, the claim is released and a scan-failed
            // broadcast is sent.
            manager.scheduler.setEnabled(false);
            manager.scanRunning.set(false);
            BleUtils.sendScanFailed(manager.context);
        }

    }

}
