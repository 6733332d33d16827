/*
 * Passes flush, start and stop scan calls straight to the wrapped scanner with the caller's
 * callback; there is no null check or catch, so a null scanner or a thrown exception reaches the
 * caller.
 */
package com.teltetro.ble.adapter;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;

/**
 * A wrapper class for BluetoothLeScanner.
 */
public class LeScannerWrapper {
	private BluetoothLeScanner scanner;
	
	public LeScannerWrapper(BluetoothLeScanner scanner) {
		this.scanner = scanner;
	}
	
	public void flushResults(ScanCallback callback) {
		this.scanner.flushPendingScanResults(callback);
	}
	
	public void startScan(ScanCallback callback) {
		this.scanner.startScan(callback);
	}
	
	public void stopScan(ScanCallback callback) {
		this.scanner.stopScan(callback);
	}
}
