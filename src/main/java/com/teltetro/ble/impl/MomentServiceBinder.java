package com.teltetro.ble.impl;

import android.content.Context;

import com.teltetro.ble.adapter.BluetoothAccess;
import com.teltetro.moments.ParcelParticipant;
import logging.Log2;

class MomentServiceBinder extends MomentServiceStub {

	final MomentBleService service;
	
	MomentServiceBinder(MomentBleService service) {
		this.service = service;
	}

	@Override
	public void setEnabledState(boolean enabled) {
		// commit writes synchronously, so the choice is stored before it is applied and before the
		// call returns.
		service.getSharedPreferences("ble_prefs", Context.MODE_PRIVATE)
				.edit().putBoolean("ble_state", enabled).commit();
		// Even when enabled, the components stay off unless the adapter is on.
		service.applyBleState(enabled);
	}

	@Override
	public boolean isBluetoothCapable() {
		
		Log2.Logger.info("isBluetoothCapable");
		BluetoothAccess access = BluetoothAccess.getInstance();
		// Capable only means an adapter holder exists, whether or not Bluetooth is on.
		return access != null;
	}

	@Override
	public boolean isAdvertisingCapable() {
		Log2.Logger.info("isAdvertisingCapable");
		BluetoothAccess access = BluetoothAccess.getInstance();
		return access != null && access.isAdvertisingSupported();
	}

	@Override
	public boolean isBluetoothEnabled() {
		
		Log2.Logger.info("isBluetoothEnabled");
		BluetoothAccess access = BluetoothAccess.getInstance();
		
		return access != null && access.isEnabled();
	}

	@Override
	public void enableBluetooth() {
		
		BluetoothAccess access = BluetoothAccess.getInstance();
		
		if (access != null) {
			access.enable2();
		} else {
			Log2.Logger.error("Request to enable bluetooth, but no adapter!");
		}
	}

	@Override
	public void setAboutMe(ParcelParticipant particip) {
		Log2.Logger.info("setAboutMe: %s", particip.getParticipant().describe());
		service.bleListeners.setAboutMe(particip.getParticipant().getAboutMe());
	}

	@Override
	public void restartBluetooth() {
		Log2.Logger.info("restartBluetooth");

		BluetoothAccess access = BluetoothAccess.getInstance();
		
		// The flag is set before disabling so the receiver turns the adapter back on when it
		// reports STATE_OFF.
		service.restartPending = true;
		access.disable2();
	}

	@Override
	public void startNearby(int sid) {
		
		Log2.Logger.info("startNearby");
		service.advertiser.startNearbyAdvertising(sid);
		// Advertising and collecting switch together; stopNearby reverses both.
		service.momentPrefs.startCollecting();
	}

	@Override
	public void stopNearby() {
		Log2.Logger.info("stopNearby");
		service.advertiser.startMomentAdvertising();
		service.momentPrefs.stopCollecting();
	}

}
