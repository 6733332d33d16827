package com.calroto.sdk.internal.messaging;

import android.net.Uri;

import com.calroto.sdk.messaging.MessagePart;

public class AttributeFilter$MessageParts implements AttributeFilter {

    @Override
    public Object filterValue(ChangeableCache cache, Object serverValue) {
        // Throws ClassCastException if the value is not a Uri; a null value passes the cast and
        // yields null.
        return filterMessagePart(cache, (Uri) serverValue);
    }

    /**
     * Resolves a Uri into a MessagePart through the cache
     *
     * @param cache Cache of known objects
     * @param serverValue Uri of object
     * @return MessagePart from the cache, null if the Uri is null
     */
    public MessagePart filterMessagePart(ChangeableCache cache, Uri serverValue) {
        // The cached entry for this Uri must be a MessagePart, or the cast throws.
        return serverValue == null ? null : (MessagePart) cache.get(serverValue, true);
    }
}
