/*
 * Receives the signed-in user's record for the multi selector and opens the share-info screen. It
 * builds a ShareInfoPath that names MultiSelectShareInfoHandler as its handler and carries the
 * contacts selected so far, then pushes it with the callback's context. An exception or a null
 * record is only logged, and nothing navigates.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.flow.path.ShareInfoPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

import java.util.ArrayList;

import timber.log.Timber;

class ShareInfoTeltetroCallback extends ErrorReporter<KKTeltetro>
{
    final MultiSelector.Presenter presenter;

    ShareInfoTeltetroCallback(MultiSelector.Presenter presenter, View view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(Context cxt, Exception e, KKTeltetro fetchedTeltetro)
    {
        // The exception case returns before the null check, so a failed fetch is logged once, as
        // an error.
        if(e != null)
        {
            Timber.e(e, "Failed fetching user's info");
            return;
        }

        if(fetchedTeltetro == null)
        {
            Timber.w("Failed fetching user's info and core has no issue");
            return;
        }

        // Got the user's info, let's just create path
        final ShareInfoPath path = new ShareInfoPath(fetchedTeltetro, MultiSelectShareInfoHandler.class.getName());
        // Copies the selection into a new list, so later changes to presenter.mSelectedItems do
        // not alter the path that was pushed.
        path.setShareContacts(new ArrayList<>(presenter.mSelectedItems));

        // Only navigate while the multi selector still has a view
        if (presenter.view() == null) return;

        // Uses the context passed to the callback rather than the presenter's view.
        KnockKnockNavigator.push(cxt, path);
    }
}
