/*
 * Keeps chat participants keyed by messaging id and serves them to the Atlas UI. loadParticipants
 * starts a chain on the core's main handle. ParticipantIdsTask collects ids from the Layer client,
 * ConversationIdsCallback looks them up, and ParticipantsCallback fills this map and notifies the
 * listener. addParticipant adds single entries directly, and both paths keep the first entry
 * stored for an id.
 */
package com.teltetro.knockknock.chat;

import android.content.Context;

import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKTeltetro;
import com.calroto.atlas.Atlas;
import com.calroto.sdk.LayerClient;

import java.util.HashMap;
import java.util.Map;

public class TeltetroParticipantProvider implements Atlas.ParticipantProvider 
{
    /**
     * Package-visible so that ParticipantsCallback can write into it directly.
     */
    Map<String, ParticipantAdapter> participants = new HashMap<String, 
            ParticipantAdapter>();
    
    public void loadParticipants(Context context, LayerClient client, 
            ParticipantsLoadedListener callback) {       
        TeltetroHandle mainHandle = TeltetroCore.getMainHandle();       
        TeltetroCore.getInstance().postOperation(mainHandle, 
                new ParticipantIdsTask(this, new ConversationIdsCallback(this, 
                        context, callback), client));        
    }
    
    public void addParticipant(Context context, KKTeltetro teltetro) {
        // An id that is already present is left untouched, and the new entity does not replace it.
        if (!participants.containsKey(teltetro.getMessagingId())) {
            participants.put(teltetro.getMessagingId(), 
                    new ParticipantAdapter(context, teltetro));
        }        
    }
    
    @Override
    public Map<String, Atlas.Participant> 
            getParticipants(String filter, Map<String, 
                    Atlas.Participant> result) {
        // Callers may pass a map to fill. Entries it already holds for ids that are not in this
        // provider stay as they are.
        if (result == null) {
            result = new HashMap<String, Atlas.Participant>();
        }
        if (filter == null) {
            for (ParticipantAdapter participant : participants.values()) {
                result.put(participant.getMessagingId(), participant);
            }
        }
        else {
            for (ParticipantAdapter participant : participants.values()) {
                // A participant is dropped only when both names are non-null and neither contains
                // the filter, so a null first or last name always keeps it. Names are lowercased
                // but the filter is not. A lowercase filter therefore matches names in any case,
                // while a filter with capitals matches no name.
                if (participant.getFirstName() != null 
                    && !participant.getFirstName().toLowerCase().contains(
                            filter)
                    && participant.getLastName() != null
                    && !participant.getLastName().toLowerCase().contains(
                            filter)) {
                    // Removing instead of skipping clears entries left in a reused result map by
                    // an earlier query.
                    result.remove(participant.getMessagingId());
                }
                else {
                    result.put(participant.getMessagingId(), participant);
                }
            }
        }
        return result;
    }

    @Override
    public Atlas.Participant getParticipant(String userId) {
        // Returns null for an unknown id, and no load is started.
        return participants.get(userId);
    }    
}
