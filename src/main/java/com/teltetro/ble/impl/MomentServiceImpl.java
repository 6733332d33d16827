package com.teltetro.ble.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.RemoteException;

import com.teltetro.ble.BleCallback;
import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;
import com.teltetro.ble.BleStateException;
import com.teltetro.moments.ParcelParticipant;

import applog.core.Logger;

/**
 * BleManager backed by a bound MomentBleService. Commands go through remoteService, and events
 * come back as broadcasts to the registered receiver.
 */
public class MomentServiceImpl extends BleManager {

    private Context context;
    private BroadcastReceiver receiver = new ServiceEventReceiver(this);
    private ServiceConnection connection = new MomentServiceConnection(this);
    final BleStateListeners listeners;
    MomentService remoteService;
    boolean connected;
    final NearbyNotifier momentRegistry;

    public MomentServiceImpl(Context context, BleListener listener) {
        Logger.debug("MomentServiceImpl");
        listeners = new BleStateListeners();
        listeners.addListener(listener);
        // The application context is kept so the binding and the receiver do not hold on to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        momentRegistry = new NearbyNotifier();
        // The first listener is added before binding, so it receives notifyConnected.
        start();
    }

    @Override
    public void start() {
        Logger.debug("start");
        // The receiver is registered and the service bound only when no live connection exists.
        if (!isConnected()) {
            registerListeners();
            bindService();
        }
    }

    public boolean isConnected() {
        Logger.debug("isConnected");
        // All three must hold: a proxy set, its binder still alive, and the flag set by the
        // service connection.
        return remoteService != null && remoteService.asBinder().isBinderAlive() && connected;
    }

    @Override
    public void stop() {
        Logger.debug("requestEnableBluetooth");
        try {
            if (isConnected()) {
                remoteService.requestEnableBluetooth();
                return;
            }
        } catch (RemoteException e){}
        // Reached when not connected or when the remote call failed. A RemoteException is
        // swallowed and surfaces as BleStateException.
        throw new BleStateException();
    }

    @Override
    public void setEnabled(boolean enabled) {
        try {
            remoteService.setEnabled(enabled);
        } catch (RemoteException e) {
            // The RemoteException is rethrown as the unchecked BleStateException.
            throw new BleStateException();
        }
    }

    @Override
    public void addParticipant(ParcelParticipant participant) {
        try {
            remoteService.addParticipant(participant);
        } catch (RemoteException e) {
            throw new BleStateException();
        }
    }

    @Override
    public void setMode(int mode) {
        Logger.debug("startNearby: %d", mode);
        try {
            if (isConnected()) {
                remoteService.startNearby(mode);
                return;
            }
        } catch (RemoteException e) {}
        throw new BleStateException();
    }

    @Override
    public void release() {
        Logger.debug("stopNearby");
        try {
            if (isConnected()) {
                remoteService.stopNearby();
                return;
            }
        } catch (RemoteException e) {}
        throw new BleStateException();
    }

    @Override
    public void addListener(BleListener listener) {
        listeners.addListener(listener);
        if (isConnected()) {
            // A listener added after connecting is told at once, since notifyConnected has already
            // fired.
            listener.onConnected(this);
        }
    }
    @Override
    public void removeListener(BleListener listener) {
        listeners.removeListener(listener);
    }

    @Override
    public synchronized void setCallback(BleCallback callback) {
        Logger.debug("registerMomentListener");
        momentRegistry.addListener(callback);
    }

    private void registerListeners() {
        Logger.debug("registerListeners");
        IntentFilter intentFilter = new IntentFilter();
        for (String action: BleUtils.ACTIONS) {
            intentFilter.addAction(action);
        }
        Logger.debug("Setup filters: %s %s", context, receiver);
        // From TIRAMISU on, an export flag can be passed. RECEIVER_NOT_EXPORTED accepts only
        // broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
        Logger.debug("Registered Reciever.");
    }

    final void bindService() {
        Logger.debug("bindService");
        Intent intent = new Intent(context, MomentBleService.class);
        // BIND_AUTO_CREATE creates the service if needed. MomentServiceConnection fills in
        // remoteService once bound.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
