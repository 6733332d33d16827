/*
 * Refreshes the share screen after the user's record reloads. It updates the button, closes a
 * pending add-contact dialog, stores the new record, and rebuilds the address and account adapters
 * from it. Only then does it ask the view to redraw.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.utils.TeltetroAdapters;

import timber.log.Timber;

class ShareInfoTeltetroLoadCallback extends ErrorReporter<KKTeltetro>
{
    final ShareInfo.Presenter presenter;
    final ShareInfoView view;

    ShareInfoTeltetroLoadCallback(ShareInfo.Presenter presenter, View view, ShareInfoView shareInfoView)
    {
        super(view);
        this.presenter = presenter;
        this.view = shareInfoView;
    }

    @Override
    public void onError(Context cxt, Exception e, KKTeltetro meTeltetro)
    {
        // An exception and a null record are treated alike: both are logged, and the presenter and
        // view keep their previous state.
        if(e != null || meTeltetro == null)
        {
            Timber.e(e, "Encounter error when fetching meTeltetro: %s", meTeltetro);
            return;
        }

        // Runs before mTeltetro is replaced, so it still sees the previous record.
        presenter.updateButton();

        // Dismiss the add-contact dialog if one is still showing
        if (presenter.mDismissDialog != null)
        {
            presenter.mDismissDialog.dismiss();
            presenter.mDismissDialog = null;
        }

        // Must precede the adapter builds, because both read presenter.mTeltetro rather than the
        // local record.
        presenter.mTeltetro = meTeltetro;
        // The check adapter gets the row check listener and the presenter; the account adapter
        // below gets the tile delegate, so checks and tile presses reach their separate handlers.
        presenter.mAddressAdapter = TeltetroAdapters.createCheckAdapter(
                presenter.mActivity, presenter.mInflater, presenter.mTeltetro,
                presenter.mOnCheckedListener, presenter);

        presenter.mSocialMediaAdapter = TeltetroAdapters.createAccountAdapter(
                presenter.mActivity, presenter.mInflater, presenter.mTeltetro,
                presenter.mAccountTileDelegate);

        // Called last so the view binds the freshly built adapters rather than the previous ones.
        view.updateView();
    }
}
