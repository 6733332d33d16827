/*
 * Ends a scan: pending batched results are flushed into owner.scanCallback before the scan stops,
 * and then the owner connects to the devices it found.
 */
package com.teltetro.ble.impl;

import com.teltetro.ble.adapter.LeScannerWrapper;

import timber.log.Timber;

class ScanStopTask implements Runnable {
    final BleScanner owner;
    final LeScannerWrapper callback;

    ScanStopTask(BleScanner owner, LeScannerWrapper callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        Timber.d("scanStop");
        callback.flushResults(owner.scanCallback);
        callback.stopScan(owner.scanCallback);
        owner.connectFoundDevices();
    }
}
