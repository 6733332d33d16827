/*
 * Passes platform scan callbacks to the owning BleScanner: every result, single or batched, goes
 * to processScanResult, and a scan failure becomes a scan-failed broadcast.
 */
package com.teltetro.ble.impl;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import timber.log.Timber;

import java.util.List;

class ScanEvents extends ScanCallback {

    final BleScanner scanner;

    ScanEvents(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onBatchScanResults(List results) {
        Timber.d("onBatchScanResults: %d", results.size());
        for (ScanResult result : (List<ScanResult>)results) {
            scanner.processScanResult(result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        // The error code is dropped, and neither scanRunning nor the scheduler is touched here.
        BleUtils.sendScanFailed(scanner.context);
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        scanner.processScanResult(result);
    }
}
