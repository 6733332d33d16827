package com.teltetro.ble.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import applog.core.Logger;

class MomentServiceConnection implements ServiceConnection {
    final MomentServiceImpl owner;

    MomentServiceConnection(MomentServiceImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Logger.debug("onServiceConnected");
        owner.remoteService = MomentServiceStub.asInterface(iBinder);
        owner.connected = true;
        // The proxy and flag are set before notifying, so listeners already see isConnected() as
        // true.
        owner.listeners.notifyConnected(owner);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Logger.debug("onServiceDisconnected");
        owner.remoteService = null;
        owner.connected = false;
        owner.listeners.notifyDisconnected(owner);
        // Listeners are told first. Then the service is bound again to bring it back.
        owner.bindService();
    }
}
