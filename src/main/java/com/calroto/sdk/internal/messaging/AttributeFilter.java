package com.calroto.sdk.internal.messaging;

import android.net.Uri;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.internal.messaging.models.ConversationParticipantImpl;
import java.util.ArrayList;
import java.util.List;
import com.calroto.sdk.internal.messaging.models.MessageRecipientImpl;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts a raw attribute value into the form that public change events carry.
 */
public interface AttributeFilter {

    Object filterValue(ChangeableCache cache, Object serverValue);

    public static class Conversations implements AttributeFilter {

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

    public static class MessageParts implements AttributeFilter {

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

    public static class Messages implements AttributeFilter {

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

    public static class Participants implements AttributeFilter {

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

    public static class Recipients implements AttributeFilter {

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

    /**
     * Identity filter that passes every value through unchanged, including null.
     */
    public static class Unity implements AttributeFilter {

        /**
         * Returns the value unchanged
         *
         * @param serverValue value from server
         * @return serverValue
         */
        @Override
        public Object filterValue(ChangeableCache cache, Object serverValue) {
            return serverValue;
        }
    }
}
