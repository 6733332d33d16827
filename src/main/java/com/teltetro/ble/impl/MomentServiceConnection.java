/*
 * Tracks the binding to the moment service. On connect it wraps the binder and marks the owner
 * connected before telling listeners. On disconnect it clears both, tells listeners, and then
 * binds again so the owner reconnects.
 */
package com.teltetro.ble.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import timber.log.Timber;

class MomentServiceConnection implements ServiceConnection {
    final MomentServiceImpl owner;

    MomentServiceConnection(MomentServiceImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Timber.d("onServiceConnected");
        owner.remoteService = MomentServiceStub.asInterface(iBinder);
        owner.connected = true;
        owner.listeners.notifyEnabled(owner);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Timber.d("onServiceDisconnected");
        owner.remoteService = null;
        owner.connected = false;
        owner.listeners.notifyDisabled(owner);
        owner.bindService();
    }
}
