package com.teltetro.ble.impl;

import android.os.IInterface;
import android.os.RemoteException;

import com.teltetro.moments.ParcelParticipant;

/**
 * The nearby-moments service as its clients see it, across the binder. MomentServiceStub and
 * MomentServiceProxy marshal these calls, in this order, as transactions 1 to 9 of
 * "com.teltetro.ble.impl.IMomentService".
 */
public interface MomentService extends IInterface {

    boolean isBluetoothCapable() throws RemoteException;

    boolean isAdvertisingCapable() throws RemoteException;

    boolean isBluetoothEnabled() throws RemoteException;

    void enableBluetooth() throws RemoteException;

    void restartBluetooth() throws RemoteException;

    void setAboutMe(ParcelParticipant participant) throws RemoteException;

    void startNearby(int sid) throws RemoteException;

    void stopNearby() throws RemoteException;

    void setEnabledState(boolean enabled) throws RemoteException;
}
