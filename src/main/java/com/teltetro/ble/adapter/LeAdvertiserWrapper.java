/*
 * Forwards start and stop requests to an optional BLE advertiser and catches any exception so that
 * it never reaches the caller.
 */
package com.teltetro.ble.adapter;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;

import timber.log.Timber;

/**
 * NPE Proxy for a BluetoothLeAdvertiser.
 */
public class LeAdvertiserWrapper {
	private BluetoothLeAdvertiser advertiser;
	
	public LeAdvertiserWrapper(BluetoothLeAdvertiser advertiser) {
		this.advertiser = advertiser;
	}

	public void startAdvertising(AdvertiseSettings settings, AdvertiseData data, AdvertiseCallback callback) {
		try {
			// With a null advertiser only an error is logged and the callback is not told, so a
			// caller waiting on it hears nothing.
			if ( advertiser != null )
				advertiser.startAdvertising(settings, data, callback);
			else
				Timber.e("Attempt to start without an advertiser.");
		} catch ( Exception ex ) {
            Timber.w(ex, "Failed to start due to exception");
            // A thrown start is reported through the same callback as an internal error, so
            // callers handle it like any other start failure.
            callback.onStartFailure(AdvertiseCallback.ADVERTISE_FAILED_INTERNAL_ERROR);
        }
	}
	
	public void stopAdvertising(AdvertiseCallback callback) {
		try {
			if ( advertiser != null )
				advertiser.stopAdvertising(callback);
			else
				Timber.e("Attempt to stop without an advertiser.");
		} catch ( Exception ex ) {
            Timber.w(ex, "Failed to stop due to exception");
        }
	}
}
