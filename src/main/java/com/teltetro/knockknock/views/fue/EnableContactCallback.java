/*
 * An error-reporting callback for enabling contact upload that logs any exception and then
 * advances the presenter, so the flow moves on whether or not upload was enabled.
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;
import android.view.View;

import com.teltetro.knockknock.errors.ErrorReporter;
import timber.log.Timber;

/**
 * Moves on once enabling contact upload has finished
 */
class EnableContactCallback extends ErrorReporter<Void> {

    private final FUEEnableContact.Presenter presenter;

    EnableContactCallback(FUEEnableContact.Presenter presenter, View view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(Context context, Exception exception, Void result) {
        this.onEnableContactResult(context, exception, result);
    }

    /**
     * Called for both outcomes; a non-null exception is logged before moving on, not instead of
     * it.
     */
    void onEnableContactResult(Context context, Exception exception, Void result) {
        if (exception != null) {
            Timber.e(exception, "Failed to enable contact upload.");
        }

        presenter.next();
    }
}
