/*
 * Abstract BLE service; create is the only shown source of instances and returns a new
 * MomentServiceImpl on each call.
 */
package com.teltetro.ble;

import android.content.Context;

import com.teltetro.ble.impl.MomentServiceImpl;
import com.teltetro.moments.ParcelParticipant;

public abstract class BleManager {
    public static BleManager create(Context context, BleListener listener) {
        // A null context or listener is rejected with a message-less IllegalArgumentException
        // before anything is built.
        if ( context == null || listener == null )
            throw new IllegalArgumentException();

        return new MomentServiceImpl(context, listener);
    }

    public abstract void addListener(BleListener listener);

    public abstract void setEnabled(boolean enable);

    public abstract void setCallback(BleCallback callback);

    public abstract void addParticipant(final ParcelParticipant participant);

    public abstract void start();

    public abstract void setMode(int mode);

    public abstract void stop();

    public abstract void removeListener(BleListener listener);

    public abstract void release();
}
