/*
 * Receives the outcome of a contact share. It logs any failure with the parent's thread id, then
 * navigates back through Flow unless an exception was reported.
 */
package com.teltetro.knockknock.views.message;

import android.content.Context;

import com.teltetro.knockknock.errors.ErrorReporter;
import flow.Flow;
import timber.log.Timber;

class ShareContactResultCallback extends ErrorReporter {

    final ShareContactCallback parent;

    ShareContactResultCallback(ShareContactCallback parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void onError(Context context, Exception ex, Object result) {
        onContactShared(context, ex, (Boolean)result);
    }

    public void onContactShared(Context context, Exception ex, Boolean result) {
        // When an exception is reported, the screen stays where it is.
        if (ex != null) {
            Timber.e(ex, "Error on share contact info to message thread id " + parent.threadId);
        } else {
            // A false result is only logged, and the screen still goes back, just as it does on
            // success.
            if (!result) {
                Timber.e("Error on share contact info to message thread id " + parent.threadId);
            }
            Flow.get(context).goBack();
        }
    }

}
