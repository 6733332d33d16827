package com.teltetro.ble.impl;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import logging.Log2;

import java.util.concurrent.TimeUnit;

/**
 * One instance per advert mode. Both instances share failureCount and pendingStart on the
 * advertiser.
 */
class AdvertiseResultCallback extends AdvertiseCallback {
		final Advertiser advertiser;

		public AdvertiseResultCallback(Advertiser advertiser) {
			super();
			this.advertiser = advertiser;
		}

		@Override
		public void onStartSuccess(AdvertiseSettings settingsInEffect) {
			Log2.Logger.info("Started Advertising: %s", settingsInEffect.toString());
			advertiser.failureCount = 0;
			advertiser.pendingStart = false;
		}

		@Override
		public void onStartFailure(int errorCode) {
			Log2.Logger.error("Failed to start advertising: %s - %d", describeError(errorCode), advertiser.failureCount);
			
			// A failure is broadcast only when pendingStart is already false. The first failure
			// after a start request just clears the flag.
			switch (errorCode) {

				case 1:
				case 2:
				case 5:
					
					if (!advertiser.pendingStart) {
						Log2.Logger.debug("Notifying of start failure.");
						BleUtils.sendAdvertiseFailed(advertiser.context);
					}
					
					advertiser.pendingStart = false;
					advertiser.failureCount = 0;
					break;

				// Retries 500 ms later for the first four failures in a row. From the fifth on,
				// nothing retries until a success or another error code resets the count.
				case 3:
					advertiser.failureCount++;
					
					if (advertiser.failureCount < 5) {
						Log2.Logger.info("Requesting start again in 500ms");
						advertiser.scheduler.scheduleOnce(advertiser.restartTask, 500, TimeUnit.MILLISECONDS);
					} else {
						Log2.Logger.info("Going to wait for next scheduler to go off.");
					}
					break;
				default:
					Log2.Logger.error("Advertising failed for unknown reason.");
					// unknown codes are handled like an internal error
				case 4:
					Log2.Logger.debug("Internal error! FUuuuuuu....");
					if (!advertiser.pendingStart) {
						BleUtils.sendAdvertiseFailed(advertiser.context);
					}
					advertiser.pendingStart = false;
					advertiser.failureCount = 0;
					break;
			}
		}

		/**
		 * Labels follow the AdvertiseCallback error constants 1 to 5.
		 */
		private String describeError(int errorCode) {
			switch (errorCode) {
				case 1:
					return "Too Large";
				case 2:
					return "Too Many Advertisers";
				case 5:
					return "Unsupported";
				case 4:
					return "Internal Error";
				case 3:
					return "Already Started";
				default:
					return "Unknown: " + errorCode;
			}
		}
	}
