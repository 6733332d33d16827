/*
 * Turns adapter state broadcasts into service actions. Turning off switches the advertiser, GATT
 * manager and scanner off, and turning on reapplies the saved preference. Reaching off finishes a
 * pending restartBluetooth by enabling the adapter again.
 */
package com.teltetro.ble.impl;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teltetro.ble.adapter.BluetoothAccess;

class BluetoothStateReceiver extends BroadcastReceiver {
		final MomentBleService service;

		BluetoothStateReceiver(MomentBleService service) {
			this.service = service;
		}

		@Override
		public void onReceive(Context context, Intent intent) {

			// An intent that lacks the state extra reads as STATE_OFF; the custom action
			// registered with this receiver goes through the same switch.
			switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
					BluetoothAdapter.STATE_OFF)) {

			case BluetoothAdapter.STATE_OFF:
				if (service.restartPending) {
					service.restartPending = false;
					BluetoothAccess.getInstance().enable();
				}
				break;
			case BluetoothAdapter.STATE_TURNING_OFF:
				service.applyBleState(false);
				break;
			case BluetoothAdapter.STATE_ON:
				service.applyBleState(service.isBleStateSaved());
				break;
			}

		}
	}
