/*
 * Stores a conversation's name in its metadata after an earlier step completes, then passes that
 * step's outcome on.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.calroto.sdk.messaging.Conversation;

class ConversationNameCallback extends ErrorCallback
{
    final Conversation conversation;
    final String name;
    final LayerChatManager owner;
    final ErrorCallback next;
    
    ConversationNameCallback(LayerChatManager owner, Conversation conversation, String name, ErrorCallback next) {
        this.owner = owner;
        this.conversation = conversation;
        this.name = name;
        this.next = next;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleMetadata(exception, (Void)o);
    }
    
    /**
     * The name is written under the conversationName key only when there is no error. next is
     * called either way with the same exception and result, so a caller that supplied a callback
     * always learns the outcome.
     */
    public void handleMetadata(Exception ex, Void v) {
        if (ex == null) {
            this.conversation.putMetadataAtKeyPath("conversationName", this.name);
        }
        if (this.next != null) {
            this.next.onError(ex, v);
        }
    }
}
