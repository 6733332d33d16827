/*
 * Receives the outcome of each advertise start request and updates the shared Advertiser state. A
 * success clears failureCount and pendingStart. A failure either broadcasts an advertise-failed
 * notice or, for the code describeError calls "Already Started", schedules the Advertiser's
 * restartTask again. Advertiser creates two instances, one for the moment advert and one for the
 * nearby advert, and both write the same Advertiser fields.
 */
package com.teltetro.ble.impl;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import timber.log.Timber;

import java.util.concurrent.TimeUnit;

class AdvertiseResultCallback extends AdvertiseCallback {
		final Advertiser advertiser;

		public AdvertiseResultCallback(Advertiser advertiser) {
			super();
			this.advertiser = advertiser;
		}

		@Override
		public void onStartSuccess(AdvertiseSettings settingsInEffect) {
			Timber.i("Started Advertising: %s", settingsInEffect.toString());
			advertiser.failureCount = 0;
			advertiser.pendingStart = false;
		}

		@Override
		public void onStartFailure(int errorCode) {
			Timber.e("Failed to start advertising: %s - %d", describeError(errorCode), advertiser.failureCount);
			
			switch (errorCode) {

				case 1:
				case 2:
				case 5:
					
					// A failure that follows a requested start (pendingStart true) is not
					// broadcast; only failures after that, such as a periodic restart failing,
					// send the notice.
					if (!advertiser.pendingStart) {
						Timber.d("Notifying of start failure.");
						BleUtils.sendAdvertiseFailed(advertiser.context);
					}
					
					advertiser.pendingStart = false;
					advertiser.failureCount = 0;
					break;

				case 3:
					advertiser.failureCount++;
					
					// Retries every 500 ms: failures 1 to 4 in a row each reschedule, and the
					// fifth gives up until the scheduler's next run. Any success or other error
					// code resets the count to zero.
					if (advertiser.failureCount < 5) {
						Timber.i("Requesting start again in 500ms");
						advertiser.scheduler.scheduleOnce(advertiser.restartTask, 500, TimeUnit.MILLISECONDS);
					} else {
						Timber.i("Going to wait for next scheduler to go off.");
					}
					break;
				default:
					Timber.e("Advertising failed for unknown reason.");
					// unknown codes are handled like an internal error
				case 4:
					Timber.d("Internal error! FUuuuuuu....");
					if (!advertiser.pendingStart) {
						BleUtils.sendAdvertiseFailed(advertiser.context);
					}
					advertiser.pendingStart = false;
					advertiser.failureCount = 0;
					break;
			}
		}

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
