/*
 * Holds the BLE advertising state that the start, stop and restart tasks and the result callback
 * share; getInstance keeps one static instance. Construction builds connectable settings with a
 * 60000 ms timeout and a service-UUID payload for the moment advert. It also hands restartTask,
 * stopTask and a 61000 ms period to a TaskScheduler, and setEnabled goes through that scheduler.
 * startNearbyAdvertising switches to a manufacturer-data payload carrying a 4-byte id, and
 * startMomentAdvertising switches back. Each calls scheduler.restart, and StartAdvertisingTask
 * reads nearbyMode to choose the payload.
 */
package com.teltetro.ble.impl;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.content.Context;

import com.teltetro.ble.adapter.BluetoothAccess;
import com.teltetro.ble.adapter.LeAdvertiserWrapper;
import com.teltetro.util.UuidHex;
import timber.log.Timber;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public class Advertiser {

	private static Advertiser instance;

	public static final byte[] BACKGROUND_DATA = {
		1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0 };
	
	AdvertiseData serviceData;
	AdvertiseData manufacturerData;
	/**
	 * Separate callbacks for the two adverts let stopAdvertising stop both by callback, whichever
	 * mode was active when the advert started.
	 */
	AdvertiseCallback momentCallback;
	AdvertiseCallback nearbyCallback;
	private ByteBuffer backgroundBuffer;
	private ByteBuffer momentBuffer;
	TaskScheduler scheduler;
	AdvertiseSettings advertiseSettings;
	private MomentBleService service;
	Runnable restartTask;
	private Runnable stopTask;
	private int advertiseTimeout = 60000;
	private int schedulePeriod = 61000;
	private int txPowerLevel = AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM;
	private int advertiseMode = AdvertiseSettings.ADVERTISE_MODE_BALANCED;
	int failureCount = 0;
	private byte[] localIdHolder = {0,0,0,0};
	/**
	 * Set by setEnabled and startMomentAdvertising and cleared by the result callback; while it is
	 * true, a start failure is not broadcast.
	 */
	boolean pendingStart;
	boolean nearbyMode;
	final Context context;
	private byte[] localIdBytes;

	/**
	 * Only the first call's context is kept; later calls just replace the service reference.
	 */
	public static Advertiser getInstance(Context context, MomentBleService service) {
		Timber.i("getAdvertiser");
		if (instance != null) {
			instance.service = service;
		} else {
			Timber.d("constructing");
			instance = new Advertiser(context, service);
		}
		return instance;
	}

	public Advertiser(Context context, MomentBleService service) {
		this.context = context;
		this.service = service;

		// Both tasks must exist before the scheduler is built because it receives them, and the
		// scheduler must exist before setEnabled runs at the end of the constructor.
		this.restartTask = createRestartTask();
		this.stopTask = createStopTask();
		this.scheduler = new TaskScheduler(context, Advertiser.class.getSimpleName(), restartTask, schedulePeriod, stopTask, TimeUnit.MILLISECONDS);
		
		this.advertiseSettings = buildSettings();
		initBackgroundBuffer();
		this.serviceData = buildServiceData();
		this.momentCallback = createCallback();
		this.nearbyCallback = createCallback();

		BluetoothAccess access = BluetoothAccess.getInstance();

		if (access != null) {
			Timber.i("Setting enabled.");
			setEnabled(access.isEnabled());
		}
	}

	private Runnable createStopTask() {
		return new StopAdvertisingTask(this);
	}

	private Runnable createRestartTask() {
		return new RestartAdvertisingTask(this);
	}

	void stopAdvertising(LeAdvertiserWrapper mLeAdvertiser) {
		Timber.d("Stopping Moment Advertising.");
		mLeAdvertiser.stopAdvertising(momentCallback);
		Timber.d("Stopping Nearby Advertising.");
		mLeAdvertiser.stopAdvertising(nearbyCallback);
	}

	void startAdvertising(final LeAdvertiserWrapper mLeAdvertiser) {

		Timber.i("Starting advertising...");
		
		// The start runs 500 ms later, so when RestartAdvertisingTask calls stop and then start,
		// the new advert is requested 500 ms after both stop calls.
		scheduler.scheduleOnce(new StartAdvertisingTask(this, mLeAdvertiser), 500, TimeUnit.MILLISECONDS);
	}

	private AdvertiseCallback createCallback() {
		return new AdvertiseResultCallback(this);
	}

	private AdvertiseData buildServiceData() {
		return new AdvertiseData.Builder().addServiceUuid(BleUtils.getDataServiceUuid(context)).build();
	}

	private AdvertiseSettings buildSettings() {
		return new AdvertiseSettings.Builder()
		.setAdvertiseMode(advertiseMode)
		.setConnectable(true)
		.setTimeout(advertiseTimeout)
		.setTxPowerLevel(txPowerLevel)
		.build();
	}

	public void setEnabled(boolean enabled) {
		pendingStart = true;
		scheduler.setEnabled(enabled);
	}

	private void initBackgroundBuffer() {
		Timber.d("Setting background data: %s", BACKGROUND_DATA);
		backgroundBuffer = ByteBuffer.wrap(BACKGROUND_DATA);
	}
	
	public void startNearbyAdvertising(int sid) {
		// writeLocalId runs before nearbyMode is set, so manufacturerData is already built
		// whenever StartAdvertisingTask finds nearbyMode true.
		writeLocalId(sid);

		nearbyMode = true;
		scheduler.restart();
	}

	private void writeLocalId(int localId) {
		Timber.d("Setting nearby id: %d", localId);
		// ByteBuffer writes big-endian, so an id of 258 becomes the bytes 00 00 01 02.
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.putInt(localId);
		
		localIdBytes = buffer.array();
		Timber.i("Local Moment ID: %x%x %x%x", localIdHolder[0], localIdHolder[1], localIdHolder[2], localIdHolder[3]);

		buildMomentData();
	}

	private void buildMomentData() {
		Timber.d("Setting in moment data: %s", BleUtils.getNearbyUuid(context));
		// Bytes are placed by absolute index: 0 and 1 are fixed, the uuid bytes start at 2, the id
		// fills 18 to 21 and index 22 is the last fixed byte. 0x15 is 21, the count of bytes at
		// indices 2 to 22, and a 16-byte uuid ends exactly at index 17.
		momentBuffer = ByteBuffer.allocate(23);
		byte[] uuid = UuidHex.toBytes(BleUtils.getNearbyUuid(context));
		momentBuffer.put(0, (byte) 0x02); //Device Type
		momentBuffer.put(1, (byte) 0x15); //Length
		
		for (int i = 0; i < uuid.length; i++) {
			momentBuffer.put(i + 2, uuid[i]);
		}
		
		Timber.d("Setting local id: %s", localIdBytes);
		for(int i = 0; i < localIdBytes.length;i++){
			momentBuffer.put(i + 18, localIdBytes[i]);
		}

		momentBuffer.put(22, (byte) 0xB6); //Measured Power
		
		manufacturerData = buildManufacturerData();
	}

	private AdvertiseData buildManufacturerData() {
		return new AdvertiseData.Builder().addManufacturerData(76, momentBuffer.array()).build();
	}

	public void startMomentAdvertising() {
		nearbyMode = false;
		pendingStart = true;
		scheduler.restart();
	}

}
