/*
 * Turns a chat click into two presenter calls on the PeopleView. The tapped teltetro is first
 * added as a participant, then chatWithMessageId opens its chat.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.views.component.ChatClickListener;

class ChatClickHandler implements ChatClickListener {

    final PeopleView view;

    ChatClickHandler(PeopleView view) {
        this.view = view;
    }

    @Override
    public void onChatClicked(KKTeltetro teltetro) {
        view.presenter.addParticipant(teltetro);
        view.presenter.chatWithMessageId(teltetro);
    }

  }
