/*
 * Timber tree that forwards every log message to Crashlytics whatever its level or tag, and also
 * records any attached throwable as an exception.
 */
package com.teltetro.knockknock.utils;

import com.crashlytics.android.Crashlytics;
import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

    @Override
    protected void log(int level, String tag, String message, Throwable t) {
        Crashlytics.getInstance().core.log(message);
        if (t != null) {
            Crashlytics.getInstance().core.logException(t);
        }
    }

}
