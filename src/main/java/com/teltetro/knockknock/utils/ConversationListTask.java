/*
 * Runs as a HandleTask on a core handle, and the list it builds becomes the task's result; the
 * error callback goes to the superclass. It asks the owner for candidate conversations, then for
 * each conversation's unread messages, and copies those messages into a tally.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.knockknock.chat.ConversationTally;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds one tally per conversation with unread messages, leaving out the active conversation
 * when one is set.
 */
class ConversationListTask extends HandleTask
{
    final LayerChatManager owner;
    
    ConversationListTask(LayerChatManager owner, ErrorCallback errorCallback) {
        super(errorCallback);
        this.owner = owner;
    }
    
    @Override
    public Object execute(TeltetroHandle teltetroHandle) {
        return this.loadConversations(teltetroHandle);
    }
    
    public ArrayList<ConversationTally> loadConversations(TeltetroHandle teltetroHandle) {
        final ArrayList<ConversationTally> list = new ArrayList<ConversationTally>();
        List<Conversation> list2;
        // When a conversation is active, its id string is passed to findConversations, which
        // leaves that conversation out.
        if (this.owner.activeConversationUri != null) {
            // The active uri must resolve to a conversation, because getId is called on the
            // result.
            final Conversation activeConversation = this.owner.layerClient.getConversation(this.owner.activeConversationUri);
            list2 = this.owner.findConversations(activeConversation.getId().toString());
        }
        else {
            // With no active conversation, findConversations receives an empty string instead of
            // an id.
            list2 = this.owner.findConversations("");
        }
        // A null or empty result from findConversations yields an empty list, never null.
        if (list2 != null && list2.size() > 0) {
            final Iterator<Conversation> iterator = list2.iterator();
            while (iterator.hasNext()) {
                final Conversation conversation = iterator.next();
                // A conversation whose unread list is null or empty gets no tally, so every
                // returned tally holds at least one message.
                final List messages = this.owner.getUnreadMessages(conversation);
                if (messages != null && messages.size() > 0) {
                    final ConversationTally conversationTally = new ConversationTally(conversation);
                    final Iterator<Message> iterator2 = messages.iterator();
                    while (iterator2.hasNext()) {
                        // Messages are added in the order getUnreadMessages returns them.
                        conversationTally.addMessage(iterator2.next());
                    }
                    list.add(conversationTally);
                }
            }
        }
        // Example: with three conversations holding 2, 0 and 5 unread messages, the result has two
        // tallies, built from 2 and 5 messages, in the order findConversations returned them.
        return list;
    }
}
