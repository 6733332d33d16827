package com.teltetro.knockknock.views.message;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.calroto.sdk.messaging.Conversation;
import j.a.a_2;

import java.util.List;

class ParticipantsCallback extends ErrorReporter {

    final MessagesPresenter presenter;
    final Conversation conversation;

    ParticipantsCallback(MessagesPresenter presenter, View target, Conversation conversation) {
        super(target);
        this.presenter = presenter;
        this.conversation = conversation;
    }

    /**
     * Unchecked cast: the list elements are not checked here, only when the loop reads them.
     */
    @Override
    public void onError(Context context, Exception arg0, Object arg1) {
        onParticipantsLoaded(context, arg0, (List<KKTeltetro>)arg1);
    }

    public void onParticipantsLoaded(Context context, Exception ex, List<KKTeltetro> players) {
        if  (ex != null) {
            a_2.d(ex, "Failed to find participants");
        } else if (players != null) {
            // Participants are stored before the conversation is bound. A null list without an
            // exception is only logged, and the conversation stays unbound.
            for (KKTeltetro player : players) {
                presenter.participantStore.addParticipant(presenter.activity, player);
            }
            presenter.bindConversation(conversation);
        } else {
            a_2.c("JOHN!!! WHY??");
        }
    }
}
