/*
 * Final step of participant loading. Each looked-up KKTeltetro is stored in the provider's map as
 * a ParticipantAdapter keyed by messaging id. Then the listener held by the parent
 * ConversationIdsCallback is notified.
 */
package com.teltetro.knockknock.chat;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;

import java.util.List;
import timber.log.Timber;

class ParticipantsCallback extends ErrorCallback
{
    final ConversationIdsCallback parent;
    
    ParticipantsCallback(
            ConversationIdsCallback parent) {
        this.parent = parent;
    }
    
    /**
     * When error is null, result must be a List of KKTeltetro.
     */
    @Override
    public void onError(Exception error, Object result) {
        handleParticipants(error, (List<KKTeltetro>) result);
    }
    
    public void handleParticipants(Exception error, List<KKTeltetro> participants) {
        if (error != null) {
            // On error nothing is added and the listener is not notified.
            Timber.e(error, "Error on fetching participants");
        }
        else {
            for (KKTeltetro teltetro : participants) {
                String messagingId = teltetro.getMessagingId();
                // Entries already present are kept, so a participant added earlier through
                // addParticipant is not replaced by this lookup.
                if (!parent.provider.participants.containsKey(messagingId)) {
                    ParticipantAdapter participant = 
                        new ParticipantAdapter(parent.context, teltetro);
                    parent.provider.participants.put(participant.getMessagingId(), 
                            participant);
                }
            }            
            // Called once after the whole list, including when every participant was already
            // known.
            parent.callback.onParticipantsLoaded(parent.provider);            
        }
    }
}
