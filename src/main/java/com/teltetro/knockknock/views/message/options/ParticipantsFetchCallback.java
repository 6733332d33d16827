/*
 * Takes the result of looking up the conversation's participants and adds the current user unless
 * a member already has the same messaging id. It then hands the list to the presenter's view if
 * one is attached. An exception or a null list is only logged, and the view is left unchanged.
 */
package com.teltetro.knockknock.views.message.options;

import android.content.Context;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * Shows the members found for the conversation's participants, with the current user among them.
 */
class ParticipantsFetchCallback extends ErrorReporter<List<KKTeltetro>>
{
    final MessagesOptionPresenter presenter;
    final KKTeltetro user;

    ParticipantsFetchCallback(MessagesOptionPresenter presenter, Context context, KKTeltetro user)
    {
        super(context);
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onError(Context context, Exception e, List<KKTeltetro> participants) {
        if (e != null || participants == null) {
            Timber.e(e, "Unable to find the group's members.");
            return;
        }

        // The user is listed once, whether or not the lookup found them too.
        List<KKTeltetro> members = new ArrayList<>(participants);
        boolean listed = false;
        for (KKTeltetro member : members) {
            // A user whose messaging id is null never matches, so they are appended even when the
            // lookup returned them too.
            if (user.getMessagingId() != null && user.getMessagingId().equals(member.getMessagingId())) {
                listed = true;
            }
        }
        if (!listed) {
            // Example: participants [A, B] that lack the user's messaging id become [A, B, user],
            // and the caller's list stays [A, B] because members is a separate ArrayList.
            members.add(user);
        }

        // The view may have been dropped while the lookup ran, and a null view skips the update.
        MessagesOptionView view = presenter.view();
        if (view != null) {
            view.setGroupMembers(members);
        }
    }
}
