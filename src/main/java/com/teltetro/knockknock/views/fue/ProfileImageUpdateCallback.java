/*
 * An error callback for a profile image update that logs a failure and does nothing else.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.core.ErrorCallback;
import timber.log.Timber;

/**
 * Logs a failed profile image update
 */
class ProfileImageUpdateCallback extends ErrorCallback<Boolean> {

    private final FUEUserInfo.Presenter presenter;

    ProfileImageUpdateCallback(FUEUserInfo.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception, Boolean success) {
        logProfileImageUpdate(exception, success);
    }

    void logProfileImageUpdate(Exception exception, Boolean success) {
        // An exception, a null result or false all count as failure. When the result alone signals
        // it, the log call gets a null exception; a true result without an exception stays silent.
        if (exception != null || success == null || !success) {
            Timber.e(exception, "Failed to update profile image");
        }
    }
}
