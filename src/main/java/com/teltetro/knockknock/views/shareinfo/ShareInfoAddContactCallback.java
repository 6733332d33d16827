/*
 * Handles the result of saving a new contact address: success reloads the user's record through
 * the presenter, and any other outcome logs the error and shows a toast.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.widget.Toast;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.errors.ErrorReporter;

import timber.log.Timber;

class ShareInfoAddContactCallback extends ErrorReporter<Boolean>
{
    final ShareInfoContactDialogListener parent;

    ShareInfoAddContactCallback(ShareInfoContactDialogListener parent, Context context)
    {
        super(context);
        this.parent = parent;
    }

    @Override
    public void onError(Context cxt, Exception e, Boolean saveResult)
    {
        // Success needs all three conditions; a null result or Boolean.FALSE with no exception
        // still falls through to the failure toast.
        if(e == null && saveResult != null && saveResult)
        {
            parent.presenter.fetchTeltetro();
            return;
        }

        // On a false or null result with no exception, e is null, so only the message is logged.
        Timber.e(e, "Encounter error during edit profile");
        Toast.makeText(cxt, R.string.error_add_account_failed, Toast.LENGTH_LONG).show();
    }
}
