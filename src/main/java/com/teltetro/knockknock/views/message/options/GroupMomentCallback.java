package com.teltetro.knockknock.views.message.options;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.errors.ErrorReporter;

import timber.log.Timber;

/**
 * Receives the moment of the conversation and shows the group name; without a moment the
 * conversation's own name is shown.
 */
class GroupMomentCallback extends ErrorReporter<KKMoment>
{
    final MessagesOptionPresenter presenter;

    GroupMomentCallback(MessagesOptionPresenter presenter, View parent)
    {
        super(parent);
        this.presenter = presenter;
    }

    @Override
    public void onError(Context context, Exception e, KKMoment moment) {
        if (e != null) {
            Timber.e(e, "Unable to find the group's moment.");
        }
        presenter.moment = moment;
        presenter.updateGroupName();
    }
}
