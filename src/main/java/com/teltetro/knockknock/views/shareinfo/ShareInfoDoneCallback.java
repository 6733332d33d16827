package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.view.View;

import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

/**
 * Finishes a share once a moment id is reported: it hands the presenter's selected addresses to
 * the account manager, then navigates back.
 */
class ShareInfoDoneCallback extends ErrorReporter<String>
{
    final ShareInfo.Presenter presenter;

    ShareInfoDoneCallback(ShareInfo.Presenter presenter, View view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(Context cxt, Exception e, String momentId)
    {
        // Any exception or a missing id ends here silently, with no share and no navigation.
        if(e != null || momentId == null){ return; }

        // Hand the selected addresses and the moment's identifier to the account manager
        presenter.mLayerAccountManager.shareWithAddresses(
                presenter.getAddresses(),
                presenter.getPath().getMoment().getIdentifier(), null);

        // Navigation happens only after shareWithAddresses is called, so leaving the screen does
        // not skip the share.
        KnockKnockNavigator.goBack(presenter.view());
    }
}
