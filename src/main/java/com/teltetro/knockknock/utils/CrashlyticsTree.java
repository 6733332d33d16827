package com.teltetro.knockknock.utils;

import com.crashlytics.android.Crashlytics;

/**
 * Sends every log message to Crashlytics at any level, along with any throwable.
 */
public class CrashlyticsTree extends j.a.d_2 {

    @Override
    protected void a(int level, String tag, String message, Throwable t) {
        Crashlytics.e().c.a(message);
        if (t != null) {
            Crashlytics.e().c.a(t);
        }
    }

}
