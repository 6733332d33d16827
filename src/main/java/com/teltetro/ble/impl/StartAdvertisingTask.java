package com.teltetro.ble.impl;

import com.teltetro.ble.adapter.LeAdvertiserWrapper;
import logging.Log2;

/**
 * Reads nearbyMode and the advert data when it runs, not when it is scheduled, so a mode change
 * during the delay takes effect.
 */
class StartAdvertisingTask implements Runnable {
		final Advertiser advertiser;
		final LeAdvertiserWrapper mLeAdvertiser;

		StartAdvertisingTask(Advertiser advertiser, LeAdvertiserWrapper mLeAdvertiser) {
			this.advertiser = advertiser;
			this.mLeAdvertiser = mLeAdvertiser;
		}

		@Override
		public void run() {
			// Each mode has its own callback, so stopAdvertising can end either advert by its
			// callback.
			if (advertiser.nearbyMode) {
				Log2.Logger.debug("Starting Nearby advert.");
				mLeAdvertiser.startAdvertising(advertiser.advertiseSettings, advertiser.manufacturerData, advertiser.nearbyCallback);
				Log2.Logger.debug("Started Nearby advert.");
				Log2.Logger.info("Requested start advertising: %s", advertiser.manufacturerData);
			} else {
				Log2.Logger.debug("Starting moment advert.");
				mLeAdvertiser.startAdvertising(advertiser.advertiseSettings, advertiser.serviceData, advertiser.momentCallback);
				Log2.Logger.debug("Started moment advert.");
				Log2.Logger.info("Requested start advertising: %s", advertiser.serviceData);
			}

		}
	}
