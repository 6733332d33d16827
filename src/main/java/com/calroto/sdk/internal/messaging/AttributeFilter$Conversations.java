package com.calroto.sdk.internal.messaging;

import android.net.Uri;

import com.calroto.sdk.messaging.Conversation;

public class AttributeFilter$Conversations implements AttributeFilter {

    @Override
    public Object filterValue(ChangeableCache cache, Object serverValue) {
        // Throws ClassCastException if the value is not a Uri; a null value passes the cast and
        // yields null.
        return filterConversation(cache, (Uri) serverValue);
    }

    /**
     * Resolves a Uri into a Conversation through the cache
     *
     * @param cache Cache of known objects
     * @param serverValue Uri of object
     * @return Conversation from the cache, null if the Uri is null
     */
    public Conversation filterConversation(ChangeableCache cache, Uri serverValue) {
        // The returned object is cast to Conversation, so the cache entry for this Uri must be
        // one.
        return serverValue == null ? null : (Conversation) cache.get(serverValue, true);
    }
}
