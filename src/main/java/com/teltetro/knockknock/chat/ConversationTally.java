/*
 * Accumulates the messages of one conversation and counts distinct senders. Each added message is
 * kept in order, and its sender's user id goes into a set. For example, three messages from two
 * people give a message count of 3 and a sender count of 2.
 */
package com.teltetro.knockknock.chat;

import android.net.Uri;

import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;

import java.util.ArrayList;
import java.util.HashSet;

public class ConversationTally 
{
	final Conversation conversation;
    HashSet senderIds = new HashSet();
    ArrayList<Message> messages = new ArrayList<Message>();
    
    public ConversationTally(Conversation conv) {
    	this.conversation = conv;        
    }
    
    public void addMessage(Message message) {
        senderIds.add(message.getSender().getUserId());
        messages.add(message);
    }
    
    public int getSenderCount() { 
        return senderIds.size(); 
    }
    
    /**
     * Returns the live list, so any change the caller makes also changes this tally.
     */
    public ArrayList<Message> getMessages() { 
        return messages; 
    }
    
    public int getMessageCount() { 
        return messages.size(); 
    }
    
    public Uri getConversationId() {
        return conversation.getId();
    }    
}
