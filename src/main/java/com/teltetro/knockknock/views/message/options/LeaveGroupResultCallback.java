package com.teltetro.knockknock.views.message.options;

import com.teltetro.core.ErrorCallback;
import timber.log.Timber;

/**
 * Result of leaving the group's moment; the screen has already gone back, so a failure is only
 * logged.
 */
class LeaveGroupResultCallback extends ErrorCallback<Boolean>
{
    final MessagesOptionPresenter presenter;

    LeaveGroupResultCallback(MessagesOptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e, Boolean left) {
        if (e != null || left == null || !left) {
            Timber.e(e, "Unable to leave the group.");
        }
    }
}
