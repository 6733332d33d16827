/*
 * Second step of participant loading. It receives the ids collected by ParticipantIdsTask and asks
 * the core API to look them up, with ParticipantsCallback handling the answer. When the list is
 * empty, it reports the provider as loaded right away.
 */
package com.teltetro.knockknock.chat;

import android.content.Context;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.TeltetroAPI;
import timber.log.Timber;

class ConversationIdsCallback extends ErrorCallback
{
    final TeltetroParticipantProvider provider;
    final Context context;
    final ParticipantsLoadedListener callback; 
    
    ConversationIdsCallback(
            TeltetroParticipantProvider provider, 
            Context context, 
            ParticipantsLoadedListener callback) {
        this.provider = provider;
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public void onError(Exception error, Object result) {
        // Unchecked cast: ParticipantIdsTask returns a String array, and any other result type
        // would throw ClassCastException here.
        handleConversationIds(error, (String[]) result);
    }
    
    public void handleConversationIds(Exception error, String[] conversationIds) {
        // On error the failure is only logged, and the listener is never called.
        if (error != null) {
            Timber.e(error, "Failed to get conversations");
        }
        else {
            if (conversationIds != null) {
                // An empty array still completes the load so the listener is not left waiting. The
                // lookup is skipped because there is nothing to find.
                if (conversationIds.length > 0) {                    
                    TeltetroAPI.getInstance().findParticipants(conversationIds, 
                            new ParticipantsCallback(this));
                }
                else {
                    callback.onParticipantsLoaded(provider);
                }
            }
            else {
                // A null array with no error ends the flow without notifying the listener.
                Timber.d("Failed to get conversations ids yet core has no issue about it");
            }
        }
    }   
}
