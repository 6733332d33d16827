package com.calroto.sdk.internal.messaging;

import com.calroto.sdk.internal.messaging.models.ConversationParticipantImpl;

import java.util.ArrayList;
import java.util.List;

public class AttributeFilter$Participants implements AttributeFilter {

    @Override
    public Object filterValue(ChangeableCache cache, Object serverValue) {
        return filterParticipants(cache, (List) serverValue);
    }

    /**
     * Unwraps {@link ConversationParticipantImpl}s
     *
     * @param cache Cache of known objects
     * @param serverValue List of ConversationParticipant Models
     * @return List of unwrapped participants
     */
    public List filterParticipants(ChangeableCache cache, List /*<ConversationParticipantImpl>*/ serverValue) {
        if (serverValue == null) return null;

        // The output keeps the input order and size, and an empty list gives an empty list.
        List filteredValue = new ArrayList(serverValue.size());
        for (Object o : serverValue) {
            // Every element must be a ConversationParticipantImpl, or the cast throws and no list
            // is returned.
            filteredValue.add(((ConversationParticipantImpl) o).getParticipant());
        }
        return filteredValue;
    }
}
