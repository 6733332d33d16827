/*
 * Client-side proxy used when the service lives in another process. Each method writes the
 * interface token and its arguments into a Parcel and calls transact with a code that must match a
 * case number in MomentServiceStub.onTransact. It then unpacks the reply. Codes 1 to 9 go, in
 * order, to isBluetoothCapable, isAdvertisingCapable, isBluetoothEnabled, enableBluetooth,
 * restartBluetooth, setAboutMe, startNearby, stopNearby and setEnabledState. Calls pass flags 0,
 * so each blocks until the service replies.
 */
package com.teltetro.ble.impl;

import android.os.IBinder;

import com.teltetro.moments.ParcelParticipant;

class MomentServiceProxy implements MomentService {

    private IBinder remote;

    MomentServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean isBluetoothCapable() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
            // The token must equal the descriptor that the stub checks with enforceInterface, or
            // the call is rejected.
            _data.writeInterfaceToken("com.teltetro.ble.impl.IMomentService");
            remote.transact(1, _data, _reply, 0);
            // Rethrows an exception that the service wrote into the reply, before any result is
            // read.
            _reply.readException();
            // Booleans travel as ints: the stub writes 1 or 0, and any nonzero value reads as
            // true.
            _result = (0!=_reply.readInt());
        }
        finally {
            // Both parcels return to the pool even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public boolean isAdvertisingCapable() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.teltetro.ble.impl.IMomentService");
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            _result = (0!=_reply.readInt());
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public boolean isBluetoothEnabled() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.teltetro.ble.impl.IMomentService");
            // Code 3 reaches isBluetoothEnabled, which answers false when no adapter exists or the
            // adapter is off.
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            _result = (0!=_reply.readInt());
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public void enableBluetooth() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.teltetro.ble.impl.IMomentService");
            // Calls that return no result still wait for the reply, so readException can surface a
            // failure on the service side.
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void restartBluetooth() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.teltetro.ble.impl.IMomentService");
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void setAboutMe(ParcelParticipant particip) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.teltetro.ble.impl.IMomentService");
            // A leading 1 or 0 marks whether a participant follows; the stub turns a 0 back into
            // null.
            if ((particip!=null)) {
                _data.writeInt(1);
                particip.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override public void startNearby(int sid) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.teltetro.ble.impl.IMomentService");
            // The id is sent as a raw int and passed unchanged to startNearbyAdvertising.
            _data.writeInt(sid);
            remote.transact(7, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override public void stopNearby() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.teltetro.ble.impl.IMomentService");
            remote.transact(8, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override public void setEnabledState(boolean enabled) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.teltetro.ble.impl.IMomentService");
            // The flag is sent as 1 or 0; the service both saves it and applies it.
            _data.writeInt(((enabled)?(1):(0)));
            remote.transact(9, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

}
