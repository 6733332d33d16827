/*
 * Completion callback for renaming a group. A non-null exception is logged through Timber, and any
 * other outcome, the Void result included, needs no action here.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.core.ErrorCallback;
import timber.log.Timber;

/**
 * Result of renaming the group's moment and conversation.
 */
class GroupNameUpdateCallback extends ErrorCallback<Void>
{
    final MessagesOptionPresenter presenter;

    GroupNameUpdateCallback(MessagesOptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e, Void result) {
        if (e != null) {
            Timber.e(e, "Unable to rename the group.");
        }
    }
}
