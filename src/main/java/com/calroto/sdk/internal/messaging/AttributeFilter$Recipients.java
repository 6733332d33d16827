package com.calroto.sdk.internal.messaging;

import com.calroto.sdk.internal.messaging.models.MessageRecipientImpl;

import java.util.HashMap;
import java.util.Map;

public class AttributeFilter$Recipients implements AttributeFilter {

    @Override
    public Object filterValue(ChangeableCache cache, Object serverValue) {
        return filterRecipients(cache, (Map) serverValue);
    }

    /**
     * Unwraps MessageRecipientImpls
     *
     * @param cache Cache of known objects
     * @param serverValue Map with MessageRecipientImpl values
     * @return Map with the same keys and unwrapped values
     */
    public Map filterRecipients(ChangeableCache cache, Map serverValue) {
        if (serverValue == null) return null;

        // Keys are copied as they are, but a HashMap does not keep the input map's iteration
        // order.
        Map filteredValue = new HashMap(serverValue.size());
        for (Object entryObject : serverValue.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            // A null value passes the cast, then throws NullPointerException when its recipient
            // state is read.
            filteredValue.put(entry.getKey(), ((MessageRecipientImpl) entry.getValue()).getRecipientState());
        }
        return filteredValue;
    }
}
