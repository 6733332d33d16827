/*
 * Handles the result of a participant lookup for a conversation. The untyped result is cast to a
 * list of KKTeltetro. Each participant is added to the presenter's participant store, and then the
 * conversation given at construction is shown. An error is only logged.
 */
package com.teltetro.knockknock.views.message;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.calroto.sdk.messaging.Conversation;
import timber.log.Timber;

import java.util.List;

class ParticipantsCallback extends ErrorReporter {

    final MessagesPresenter presenter;
    final Conversation conversation;

    ParticipantsCallback(MessagesPresenter presenter, View target, Conversation conversation) {
        super(target);
        this.presenter = presenter;
        this.conversation = conversation;
    }

    @Override
    public void onError(Context context, Exception error, Object result) {
        // The generic cast is unchecked; a result that is not a List throws ClassCastException
        // here.
        onParticipantsLoaded(context, error, (List<KKTeltetro>)result);
    }

    public void onParticipantsLoaded(Context context, Exception ex, List<KKTeltetro> players) {
        if  (ex != null) {
            Timber.e(ex, "Failed to find participants");
        } else if (players != null) {
            // Participants are stored before the conversation is shown. A null list without an
            // exception is only logged, and the conversation stays unshown.
            for (KKTeltetro player : players) {
                // The presenter's activity serves as context for each add; entries are passed to
                // the store in list order, duplicates included.
                presenter.participantStore.addParticipant(presenter.activity, player);
            }
            // The conversation shown is the one captured at construction, not one taken from the
            // result.
            presenter.showConversation(conversation);
        } else {
            Timber.w("JOHN!!! WHY??");
        }
    }
}
