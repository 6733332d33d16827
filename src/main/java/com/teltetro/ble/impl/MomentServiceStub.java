/*
 * Server-side Binder base for the service interface. MomentServiceBinder extends it and supplies
 * the nine methods. onTransact decodes each incoming call by code, checks the interface token,
 * reads the arguments, calls the method and writes the reply in the layout MomentServiceProxy
 * expects. asInterface gives callers either the local object or a proxy.
 */
package com.teltetro.ble.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.teltetro.moments.ParcelParticipant;

/**
 * Binder stub for IMomentService.
 */
public abstract class MomentServiceStub extends Binder implements MomentService {

    public MomentServiceStub() {
        // Registering this object under the descriptor lets queryLocalInterface find it, so
        // callers in the same process get it directly instead of a proxy.
        this.attachInterface(this, "com.teltetro.ble.impl.IMomentService");
    }

    /**
     * Cast an IBinder object into an com.teltetro.ble.impl.IMomentService interface,
     * generating a proxy if needed.
     */
    public static MomentService asInterface(IBinder obj) {
        if ((obj==null)) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.teltetro.ble.impl.IMomentService");
        // A local object is returned as is and no parcels are used; any other binder, such as one
        // from another process, is wrapped in a proxy.
        if (((iin!=null)&&(iin instanceof MomentService))) {
            return ((MomentService)iin);
        }
        return new MomentServiceProxy(obj);
    }

    @Override public IBinder asBinder() {
        return this;
    }

    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
        // Answers the interface query with the descriptor; this code does no token check.
        case INTERFACE_TRANSACTION: {
            reply.writeString("com.teltetro.ble.impl.IMomentService");
            return true;
        }

        case 1: {
            // enforceInterface throws if the caller's token differs from the descriptor, so
            // nothing runs for a mismatched interface.
            data.enforceInterface("com.teltetro.ble.impl.IMomentService");
            boolean _result = this.isBluetoothCapable();
            // The no-exception marker must come before the result, matching the proxy's
            // readException followed by readInt.
            reply.writeNoException();
            reply.writeInt(((_result)?(1):(0)));
            return true;
        }

        case 2: {
            data.enforceInterface("com.teltetro.ble.impl.IMomentService");
            boolean _result = this.isAdvertisingCapable();
            reply.writeNoException();
            reply.writeInt(((_result)?(1):(0)));
            return true;
        }

        case 3: {
            data.enforceInterface("com.teltetro.ble.impl.IMomentService");
            boolean _result = this.isBluetoothEnabled();
            reply.writeNoException();
            reply.writeInt(((_result)?(1):(0)));
            return true;
        }

        case 4: {
            data.enforceInterface("com.teltetro.ble.impl.IMomentService");
            this.enableBluetooth();
            reply.writeNoException();
            return true;
        }

        case 5: {
            data.enforceInterface("com.teltetro.ble.impl.IMomentService");
            this.restartBluetooth();
            reply.writeNoException();
            return true;
        }

        case 6: {
            data.enforceInterface("com.teltetro.ble.impl.IMomentService");
            ParcelParticipant _arg0;
            // A 0 flag gives a null argument; otherwise the participant is rebuilt through
            // ParcelParticipant.CREATOR.
            if ((0!=data.readInt())) {
                _arg0 = ParcelParticipant.CREATOR.createFromParcel(data);
            }
            else {
                _arg0 = null;
            }
            this.setAboutMe(_arg0);
            reply.writeNoException();
            return true;
        }

        case 7: {
            data.enforceInterface("com.teltetro.ble.impl.IMomentService");
            int _arg0;
            _arg0 = data.readInt();
            this.startNearby(_arg0);
            reply.writeNoException();
            return true;
        }

        case 8: {
            data.enforceInterface("com.teltetro.ble.impl.IMomentService");
            this.stopNearby();
            reply.writeNoException();
            return true;
        }

        case 9: {
            data.enforceInterface("com.teltetro.ble.impl.IMomentService");
            boolean _arg0;
            // Any nonzero int becomes true.
            _arg0 = (0!=data.readInt());
            this.setEnabledState(_arg0);
            reply.writeNoException();
            return true;
        }
        }
        // Codes outside 1 to 9 fall through to Binder's own handling.
        return super.onTransact(code, data, reply, flags);
    }

}
