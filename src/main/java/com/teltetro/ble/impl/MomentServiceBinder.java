/*
 * Server side of the service interface: each call decoded by MomentServiceStub.onTransact is
 * carried out on the owning MomentBleService, its singletons or the BluetoothAccess helper. The
 * capability and enabled queries answer false when no adapter exists.
 */
package com.teltetro.ble.impl;

import android.content.Context;

import com.teltetro.ble.adapter.BluetoothAccess;
import com.teltetro.moments.ParcelParticipant;
import timber.log.Timber;

class MomentServiceBinder extends MomentServiceStub {

	final MomentBleService service;
	
	MomentServiceBinder(MomentBleService service) {
		this.service = service;
	}

	@Override
	public void setEnabledState(boolean enabled) {
		// commit writes synchronously, so the saved value is already in place when a later
		// STATE_ON broadcast reads it.
		service.getSharedPreferences("ble_prefs", Context.MODE_PRIVATE)
				.edit().putBoolean("ble_state", enabled).commit();
		service.applyBleState(enabled);
	}

	@Override
	public boolean isBluetoothCapable() {
		
		Timber.i("isBluetoothCapable");
		BluetoothAccess access = BluetoothAccess.getInstance();
		return access != null;
	}

	@Override
	public boolean isAdvertisingCapable() {
		Timber.i("isAdvertisingCapable");
		BluetoothAccess access = BluetoothAccess.getInstance();
		return access != null && access.isAdvertisingSupported();
	}

	@Override
	public boolean isBluetoothEnabled() {
		
		Timber.i("isBluetoothEnabled");
		BluetoothAccess access = BluetoothAccess.getInstance();
		
		return access != null && access.isEnabled();
	}

	@Override
	public void enableBluetooth() {
		
		BluetoothAccess access = BluetoothAccess.getInstance();
		
		if (access != null) {
			access.enable();
		} else {
			Timber.e("Request to enable bluetooth, but no adapter!");
		}
	}

	@Override
	public void setAboutMe(ParcelParticipant particip) {
		Timber.i("setAboutMe: %s", particip.getParticipant().describe());
		// The participant is passed to the GATT server manager in its byte-array form.
		service.bleListeners.setAboutMe(particip.getParticipant().toByteArray());
	}

	@Override
	public void restartBluetooth() {
		Timber.i("restartBluetooth");

		BluetoothAccess access = BluetoothAccess.getInstance();
		
		if (access != null) {
			// The flag must be set before disable, because the receiver checks it when STATE_OFF
			// arrives and then enables the adapter again.
			service.restartPending = true;
			access.disable();
		} else {
			Timber.e("Request to restart bluetooth, but no adapter!");
		}
	}

	@Override
	public void startNearby(int sid) {
		
		Timber.i("startNearby");
		// Advertising switches to the id payload while the scanner starts collecting; stopNearby
		// undoes both.
		service.advertiser.startNearbyAdvertising(sid);
		service.momentPrefs.startCollecting();
	}

	@Override
	public void stopNearby() {
		Timber.i("stopNearby");
		service.advertiser.startMomentAdvertising();
		service.momentPrefs.stopCollecting();
	}

}
