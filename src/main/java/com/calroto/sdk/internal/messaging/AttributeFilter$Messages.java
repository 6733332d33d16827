package com.calroto.sdk.internal.messaging;

import android.net.Uri;

import com.calroto.sdk.messaging.Message;

public class AttributeFilter$Messages implements AttributeFilter {

    @Override
    public Object filterValue(ChangeableCache cache, Object serverValue) {
        // Throws ClassCastException if the value is not a Uri; a null value yields null.
        return filterMessage(cache, (Uri) serverValue);
    }

    /**
     * Resolves a Uri into a Message through the cache
     *
     * @param cache Cache of known objects
     * @param serverValue Uri of object
     * @return Message from the cache, null if the Uri is null
     */
    public Message filterMessage(ChangeableCache cache, Uri serverValue) {
        // The cached entry for this Uri must be a Message, or the cast throws.
        return serverValue == null ? null : (Message) cache.get(serverValue, true);
    }
}
