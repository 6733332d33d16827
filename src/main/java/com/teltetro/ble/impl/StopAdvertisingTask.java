/*
 * Stops both the moment and the nearby advert through a freshly obtained advertiser wrapper, and
 * is skipped silently when BluetoothAccess or its advertiser is unavailable. Advertiser hands it
 * to the scheduler as the stop task.
 */
package com.teltetro.ble.impl;

import com.teltetro.ble.adapter.BluetoothAccess;
import com.teltetro.ble.adapter.LeAdvertiserWrapper;

class StopAdvertisingTask implements Runnable {
		final Advertiser advertiser;

		public StopAdvertisingTask(Advertiser advertiser) {
			this.advertiser = advertiser;
		}

		@Override
		public void run() {
			BluetoothAccess access = BluetoothAccess.getInstance();
			
			if (access != null) {
				LeAdvertiserWrapper mLeAdvertiser = access.createAdvertiser();
				if (mLeAdvertiser != null) {
					advertiser.stopAdvertising(mLeAdvertiser);
				}
			}
		}
	}
