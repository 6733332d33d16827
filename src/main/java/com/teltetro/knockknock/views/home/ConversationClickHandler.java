/*
 * Opens the messages screen for whichever conversation is tapped in the Atlas conversation list.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.flow.path.MessagesPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.calroto.atlas.AtlasConversationsList;
import com.calroto.sdk.messaging.Conversation;

final class ConversationClickHandler implements AtlasConversationsList.ConversationClickListener {
  final Home.HomePresenter presenter;

  ConversationClickHandler(Home.HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onItemClick(Conversation conversation) {
    // The path takes the conversation's id and its own participant list directly, so no lookup
    // happens before it is pushed onto the presenter's view.
    MessagesPath path = new MessagesPath(conversation.getId(), conversation.getParticipants());
    KnockKnockNavigator.push(presenter.view(), path);
  }
}
