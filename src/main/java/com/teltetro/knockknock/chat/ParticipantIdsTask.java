/*
 * First step of participant loading. It runs on the core's handle and gathers the distinct
 * participant ids of every conversation the Layer client holds. The resulting array is the task
 * result that ConversationIdsCallback reads as a String array.
 */
package com.teltetro.knockknock.chat;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;

import java.util.HashSet;
import java.util.List;

class ParticipantIdsTask extends HandleTask
{
    final TeltetroParticipantProvider provider;
    final LayerClient client;
    
    ParticipantIdsTask(
            TeltetroParticipantProvider provider, 
            ErrorCallback errorCallback, 
            LayerClient client) {
        super(errorCallback);
        this.provider = provider;
        this.client = client;
    } 
    
    @Override
    public Object execute(TeltetroHandle handle) {
        return collectParticipantIds(handle);
    }  
    
    
    public String[] collectParticipantIds(TeltetroHandle handle) {        
        List<Conversation> conversations = client.getConversations();
        // The set removes duplicates. Ids a and b in one conversation and b and c in another give
        // three ids, in no fixed order.
        HashSet<String> uniqueIds = new HashSet<String>();
        for (Conversation conversation : conversations) {
            // Null conversations, and conversations whose participant list is null, are skipped.
            if (conversation != null && 
                    conversation.getParticipants() != null) {
                uniqueIds.addAll(conversation.getParticipants());
            }
        }
        String[] conversationIds = null;
        if (uniqueIds.size() > 0) {
            conversationIds = new String[uniqueIds.size()];
            uniqueIds.toArray(conversationIds);                
        }
        else {
            // Empty input gives a zero-length array, never null, so ConversationIdsCallback takes
            // its empty branch and still notifies the listener.
            conversationIds = new String[0];
        }
        return conversationIds;
    }
}
