/*
 * Restarts advertising: it gets a fresh advertiser wrapper from BluetoothAccess, stops both
 * adverts and schedules a new start 500 ms later. It does nothing when no adapter or advertiser is
 * available.
 */
package com.teltetro.ble.impl;

import com.teltetro.ble.adapter.BluetoothAccess;
import com.teltetro.ble.adapter.LeAdvertiserWrapper;

class RestartAdvertisingTask implements Runnable {
		final Advertiser advertiser;

		public RestartAdvertisingTask(Advertiser advertiser) {
			this.advertiser = advertiser;
		}

		@Override
		public void run() {
			BluetoothAccess access = BluetoothAccess.getInstance();
			if (access != null) {
				LeAdvertiserWrapper adv = access.createAdvertiser();
				if (adv != null) {
					advertiser.stopAdvertising(adv);
					advertiser.startAdvertising(adv);
				}
			}
		}
	}
