package com.teltetro.knockknock.utils;

import com.calroto.atlas.AtlasMessageComposer.MessageSender;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;

/**
 * Routes composer sends through the owner's sendWithPushText instead of sending them
 * directly, with the arguments reordered to put the message first.
 */
class ComposerMessageSender implements MessageSender
{
    final LayerChatManager owner;
    
    ComposerMessageSender(LayerChatManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void sendMessage(Conversation conversation, Message message) {
        this.owner.sendWithPushText(message, conversation);
    }
}
