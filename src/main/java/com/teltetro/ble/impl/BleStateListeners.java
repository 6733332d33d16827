/*
 * Keeps BleListener registrations and relays adapter state to them. notifyEnabled calls
 * onConnected and notifyDisabled calls onDisconnected on each registered listener, on the caller's
 * thread, and passes the given BleManager through unchanged.
 */
package com.teltetro.ble.impl;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;
import com.teltetro.util.SynchronizedList;

import java.util.Iterator;
import java.util.List;

public class BleStateListeners {

	List listeners;

	public BleStateListeners() {
		listeners = new SynchronizedList();
	}

	public void addListener(BleListener listener) {
		listeners.add(listener);
	}

	public void removeListener(BleListener mBleListener) {
		listeners.remove(mBleListener);
	}

	public void notifyEnabled(BleManager bleManager) {
		for (Iterator i = listeners.iterator(); i.hasNext();) {
			BleListener listener = (BleListener) i.next();
			listener.onConnected(bleManager);
		}
	}

	public void notifyDisabled(BleManager bleManager) {
		for (Iterator i = listeners.iterator(); i.hasNext();) {
			BleListener listener = (BleListener) i.next();
			listener.onDisconnected(bleManager);
		}
	}
}
