/*
 * Composer hook that reports each outgoing message to the presenter for tracking and allows
 * sending only when a conversation was supplied.
 */
package com.teltetro.knockknock.views.message;

import com.calroto.atlas.AtlasMessageComposer;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;

class MessageComposerListener implements AtlasMessageComposer.Listener {

    final MessagesPresenter presenter;
    final Conversation conversation;

    MessageComposerListener(MessagesPresenter presenter, Conversation conv) {
        this.presenter = presenter;
        this.conversation = conv;
    }

    @Override
    public boolean beforeSend(Message message) {
        // Tracking runs before the check, so a message is recorded even when the send is refused.
        presenter.trackSentMessage(message);
        // The result is false exactly when the conversation given at construction is null.
        return conversation != null;
    }
}
