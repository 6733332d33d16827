/*
 * Forwards each change notification it receives, whatever selfChange says, to the core's
 * notifyCalendarChange with the main handle's native pointer.
 */
package com.teltetro.core;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches for changes to the content provider for calendar events.
 */
class CalendarObserver extends ContentObserver {

    final TeltetroCore core;

    CalendarObserver(TeltetroCore core, Handler handler) {
        super(handler);
        this.core = core;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Changes that arrive before the core is ready or has a handle are dropped.
        if (core.isReady() && core.handle != null) {
            core.notifyCalendarChange(core.handle.getNativeHandle());
        }
    }
}
