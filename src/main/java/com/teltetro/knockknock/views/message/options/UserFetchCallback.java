/*
 * Handles the current-user reply for MessagesOptionPresenter.loadParticipants: on success it
 * passes the user with the saved participant ids to presenter.fetchUsers, which then looks up the
 * participants; on failure it only logs.
 */
package com.teltetro.knockknock.views.message.options;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;

import java.util.List;
import timber.log.Timber;

class UserFetchCallback extends ErrorReporter<KKTeltetro>
{
    final MessagesOptionPresenter presenter;
    final List<String> participants;

    UserFetchCallback(MessagesOptionPresenter presenter, View parent, List<String> participants)
    {
        super(parent);
        this.presenter = presenter;
        this.participants = participants;
    }

    @Override
    public void onError(Context context, Exception e, KKTeltetro user) {
        // Either an exception or a missing user ends the chain here, so the participant lookup
        // never runs without a current user.
        if (e != null || user == null) {
            Timber.e(e, "Unable to fetch user.");
            return;
        }

        presenter.fetchUsers(context, participants, user);
    }
}
