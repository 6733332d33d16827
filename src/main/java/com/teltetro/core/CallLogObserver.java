/*
 * Forwards each change notification, ignoring selfChange, to the core's notifyCallLogChange with
 * the main handle's native pointer.
 */
package com.teltetro.core;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches for changes to the call log.
 */
class CallLogObserver extends ContentObserver {

    final TeltetroCore core;

    CallLogObserver(TeltetroCore core, Handler handler) {
        super(handler);
        this.core = core;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Notifications that arrive before the core is ready or has a handle are dropped.
        if (core.isReady() && core.handle != null) {
            core.notifyCallLogChange(core.handle.getNativeHandle());
        }
    }
}
