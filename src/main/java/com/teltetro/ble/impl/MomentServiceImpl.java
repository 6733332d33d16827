/*
 * Fronts a bound moment service. The constructor registers a broadcast receiver and binds;
 * MomentServiceConnection then fills remoteService and connected, and ServiceEventReceiver
 * forwards broadcasts into momentRegistry. Each control method forwards one call to the remote
 * service only while isConnected() holds and otherwise throws BleStateException, so callers must
 * wait for a listener's connected notice before using them.
 */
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

import timber.log.Timber;

public class MomentServiceImpl extends BleManager {

    private Context context;
    private BroadcastReceiver receiver = new ServiceEventReceiver(this);
    private ServiceConnection connection = new MomentServiceConnection(this);
    final BleStateListeners listeners;
    MomentService remoteService;
    boolean connected;
    final NearbyNotifier momentRegistry;

    public MomentServiceImpl(Context context, BleListener listener) {
        Timber.d("MomentServiceImpl");
        listeners = new BleStateListeners();
        listeners.addListener(listener);
        this.context = context.getApplicationContext();
        momentRegistry = new NearbyNotifier();
        // The first listener is added before binding, so it receives notifyEnabled.
        start();
    }

    @Override
    public void start() {
        Timber.d("start");
        // This is skipped while connected, so a repeated start() does not register or bind again.
        if (!isConnected()) {
            registerListeners();
            bindService();
        }
    }

    public boolean isConnected() {
        Timber.d("isConnected");
        // The binder check catches a remote process that has died while the fields still look
        // connected.
        return remoteService != null && remoteService.asBinder().isBinderAlive() && connected;
    }

    @Override
    public void stop() {
        Timber.d("requestEnableBluetooth");
        try {
            if (isConnected()) {
                remoteService.enableBluetooth();
                return;
            }
        } catch (RemoteException e){}
        throw new BleStateException();
    }

    @Override
    public void setEnabled(boolean enabled) {
        try {
            if (isConnected()) {
                remoteService.setEnabledState(enabled);
                return;
            }
        } catch (RemoteException e) {
            throw new BleStateException();
        }
        throw new BleStateException();
    }

    @Override
    public void addParticipant(ParcelParticipant participant) {
        try {
            if (isConnected()) {
                remoteService.setAboutMe(participant);
                return;
            }
        } catch (RemoteException e) {
            throw new BleStateException();
        }
        throw new BleStateException();
    }

    @Override
    public void setMode(int mode) {
        Timber.d("startNearby: %d", mode);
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
        Timber.d("stopNearby");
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
            // A listener added after connecting is told at once, since notifyEnabled has already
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
        Timber.d("registerMomentListener");
        momentRegistry.addListener(callback);
    }

    private void registerListeners() {
        Timber.d("registerListeners");
        IntentFilter intentFilter = new IntentFilter();
        // The filter holds exactly the BleUtils.ACTIONS, which ServiceEventReceiver's switch must
        // cover or it throws.
        for (String action: BleUtils.ACTIONS) {
            intentFilter.addAction(action);
        }
        Timber.d("Setup filters: %s %s", context, receiver);
        // From API 33 the receiver is registered as not exported, so other apps cannot send it
        // broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
        Timber.d("Registered Reciever.");
    }

    /**
     * This is package-private so MomentServiceConnection can rebind after a disconnect;
     * BIND_AUTO_CREATE creates the service if it is not running.
     */
    final void bindService() {
        Timber.d("bindService");
        Intent intent = new Intent(context, MomentBleService.class);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
