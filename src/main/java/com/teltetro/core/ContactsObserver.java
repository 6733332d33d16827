/*
 * Forwards every change notification, ignoring selfChange, to the core's notifyContactsChange with
 * the main handle's native pointer.
 */
package com.teltetro.core;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the content provider for contacts.
 */
 class ContactsObserver extends ContentObserver {

    final TeltetroCore core;

    ContactsObserver(TeltetroCore core, Handler handler) {
        super(handler);
        this.core = core;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Changes that arrive before the core is ready or has a handle are dropped.
        if (core.isReady() && core.handle != null) {
            core.notifyContactsChange(core.handle.getNativeHandle());
        }
    }
}
