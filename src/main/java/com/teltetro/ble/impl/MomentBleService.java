/*
 * Android service that owns the advertiser, GATT server manager and scanner singletons and
 * switches all three together through applyBleState. onCreate initialises the Bluetooth access
 * helpers first, because the Advertiser constructor reads BluetoothAccess. It then registers the
 * state receiver and applies the saved on/off preference. Clients reach the service through
 * MomentServiceBinder.
 */
package com.teltetro.ble.impl;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.teltetro.ble.adapter.BluetoothAccess;
import com.teltetro.ble.adapter.GattServerHolder;
import timber.log.Timber;

public class MomentBleService extends Service {

	GattServerManager bleListeners;
	BleScanner momentPrefs;
	Advertiser advertiser;
	private Context context;

	private BroadcastReceiver stateReceiver;
	private IBinder binder = new MomentServiceBinder(this);

	/**
	 * Set by restartBluetooth before it disables the adapter; the receiver clears it and enables
	 * the adapter again on STATE_OFF.
	 */
	boolean restartPending = false;

	@Override
	public void onCreate() {
		Timber.i("onCreate");
		this.context = getApplicationContext();

		BluetoothAccess.init(context);
		GattServerHolder.init(context);

		this.momentPrefs = BleScanner.getInstance(context, this);
		this.advertiser = Advertiser.getInstance(context, this);
		this.bleListeners = GattServerManager.getInstance(context, this);

		this.stateReceiver = createStateReceiver();
		registerListeners();

		applyBleState(isBleStateSaved());
	}

	final boolean isBleStateSaved() {
		return getSharedPreferences("ble_prefs", Context.MODE_PRIVATE).getBoolean("ble_state", false);
	}

	@Override
	public void onDestroy() {
		Timber.i("onDestroy");
		applyBleState(false);
		unregisterListeners();
	}

	private void unregisterListeners() {
		Timber.i("unregisterListeners");
		context.unregisterReceiver(stateReceiver);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Timber.i("onStartCommand");
		// START_STICKY asks the system to recreate the service after it is killed, and onCreate
		// then reapplies the saved state.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	private void registerListeners() {
		Timber.i("registerListeners");
		IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
		intentFilter.addAction("com.teltetro.ble.STATE_CHANGED");

		context.registerReceiver(stateReceiver, intentFilter);
	}

	private BroadcastReceiver createStateReceiver() {
		return new BluetoothStateReceiver(this);
	}

	final void applyBleState(boolean enabled) {
		// The three parts are switched on only if the request is true and an adapter exists and is
		// on; for example, a saved true with the adapter off gives false.
		boolean state = enabled && BluetoothAccess.getInstance() != null && BluetoothAccess.getInstance().isEnabled();

		advertiser.setEnabled(state);
		bleListeners.setEnabled(state);
		momentPrefs.setScanEnabled(state);
	}
	
}
