/*
 * An error-reporting callback for a code request that shows either a shared failure message or a
 * toast saying a code was sent.
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;
import android.widget.Toast;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.errors.ErrorReporter;
import timber.log.Timber;

/**
 * Shows the result of requesting a code
 */
final class RequestCodeCallback extends ErrorReporter<Boolean> {

    private final boolean isAutoCode;

    RequestCodeCallback(Context context, boolean auto) {
        super(context);
        this.isAutoCode = auto;
    }

    @Override
    public void onError(Context context, Exception exception, Boolean result) {
        this.showCodeRequestResult(context, exception, result);
    }

    void showCodeRequestResult(Context context, Exception exception, Boolean result) {
        // An exception, a null result or false all count as failure. The failure message is shown
        // and the early return skips the confirmation toast.
        if (exception != null || result == null || !result) {
            Timber.e(exception, "Failed to request a code.");
            FUECodeEntry.Presenter.displayRequestCodeFailedMessage(context);
            return;
        }
        // The auto flag given at construction decides which of the two confirmation strings
        // appears.
        if (!isAutoCode) {
            Toast.makeText(context, R.string.verification_auto_code_sent, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, R.string.verification_code_sent, Toast.LENGTH_LONG).show();
        }
    }
}
