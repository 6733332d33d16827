/*
 * Reports the outcome of turning on contacts upload for mutual friends; the outcome is only
 * logged, with no retry and no listener notification.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import timber.log.Timber;

class EnableMutualsCallback extends ErrorCallback {

    @Override
    public void onError(Exception exception, Object result) {
        handleEnabled(exception, (Void) result);
    }

    public void handleEnabled(Exception exception, Void void1) {
        // A null exception counts as success; the Void result carries nothing.
        if (exception != null)
            Timber.e(exception, "Unable to enable contacts upload.");
        else
            Timber.d("Mutuals enabled.");
    }

    final MutualsManager manager;

    EnableMutualsCallback(MutualsManager mutualsmanager) {
        super();
        manager = mutualsmanager;
    }
}
