/*
 * Issues the actual advertise start on the wrapper captured when the task was scheduled. It
 * chooses the payload from nearbyMode at run time: manufacturer data with the nearby callback, or
 * the service-UUID data with the moment callback.
 */
package com.teltetro.ble.impl;

import com.teltetro.ble.adapter.LeAdvertiserWrapper;
import timber.log.Timber;

class StartAdvertisingTask implements Runnable {
		final Advertiser advertiser;
		final LeAdvertiserWrapper mLeAdvertiser;

		StartAdvertisingTask(Advertiser advertiser, LeAdvertiserWrapper mLeAdvertiser) {
			this.advertiser = advertiser;
			this.mLeAdvertiser = mLeAdvertiser;
		}

		@Override
		public void run() {
			if (advertiser.nearbyMode) {
				Timber.d("Starting Nearby advert.");
				// The outcome arrives later through AdvertiseResultCallback; these logs only mark
				// that the request was made.
				mLeAdvertiser.startAdvertising(advertiser.advertiseSettings, advertiser.manufacturerData, advertiser.nearbyCallback);
				Timber.d("Started Nearby advert.");
				Timber.i("Requested start advertising: %s", advertiser.manufacturerData);
			} else {
				Timber.d("Starting moment advert.");
				mLeAdvertiser.startAdvertising(advertiser.advertiseSettings, advertiser.serviceData, advertiser.momentCallback);
				Timber.d("Started moment advert.");
				Timber.i("Requested start advertising: %s", advertiser.serviceData);
			}

		}
	}
