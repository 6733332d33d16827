package com.calroto.sdk.internal.persistence.sync;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.calroto.sdk.internal.messaging.models.ConversationImpl;
import com.calroto.sdk.internal.messaging.models.LocalKeyedValueImpl;
import com.calroto.sdk.internal.messaging.models.LocalKeyedValueImpl$KeyType;
import com.calroto.sdk.internal.messaging.models.LocalKeyedValueImpl$ObjectType;
import com.calroto.sdk.internal.messaging.models.MessageImpl;
import com.calroto.sdk.internal.messaging.models.MessagePartImpl;
import com.calroto.transport.api.MessageEvent;
import com.calroto.transport.api.Stream;
import com.calroto.transport.thrift.sync.EventType;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Fills in data that separate queries load for objects already read from cursors. Each method
 * changes the list's objects in place and returns the same list.
 */
public class Load$Hydrate {
    /**
     * The LinkedHashSet keeps the loader's member order and drops repeated ids. Metadata is set
     * only when some was loaded, so a null result leaves the stream's existing value alone.
     */
    static List hydrateStreams(SQLiteDatabase db, List streams) {
        for (Stream stream : (List<Stream>) streams) {
            Long streamDbId = stream.getDatabaseId();
            List streamMemberList = Load.loadStreamMemberIds(db, streamDbId);
            stream.setMemberIds(new LinkedHashSet(streamMemberList));
            Map streamData =
                    Load.loadStreamMetadata(db, streamDbId);
            if (streamData != null) {
                stream.setMetadata(streamData);
            }
        }
        return streams;
    }

    /**
     * Content parts are set only when at least one exists. Transient values apply only to MESSAGE
     * events that have a message row. A later value with the same key replaces an earlier one.
     */
    static List hydrateEvents(SQLiteDatabase db, List events) {
        for (MessageEvent event : (List<MessageEvent>) events) {
            List eventParts = Load.loadEventContentParts(db, event.getDatabaseId());
            if (eventParts != null && !eventParts.isEmpty()) {
                event.setContentParts(eventParts);
            }

            if (event.getType().equals(EventType.MESSAGE)) {
                Map transientLKVs = new HashMap<>();
                Long messageDbId = Helper.getMessageDatabaseIdForEvent(db, event.getDatabaseId());
                if (messageDbId != null) {
                    List localKeyedValues =
                            Load.loadLocalKeyedValues(db, LocalKeyedValueImpl$ObjectType.MESSAGE,
                                    messageDbId, LocalKeyedValueImpl$KeyType.TRANSIENT);
                    for (LocalKeyedValueImpl localKeyedValue : (List<LocalKeyedValueImpl>) localKeyedValues) {
                        transientLKVs.put(localKeyedValue.getKey(),
                                ByteBuffer.wrap(localKeyedValue.getValue().getBytes()));
                    }
                    if (!transientLKVs.isEmpty()) {
                        event.setTransientValues(transientLKVs);
                    }
                }
            }
        }
        return events;
    }

    /**
     * finishHydration runs only after participants, stream, last message and unread count are all
     * set.
     */
    static List hydrateConversations(SQLiteDatabase db, List conversations) {
        for (ConversationImpl conversation : (List<ConversationImpl>) conversations) {
            Long conversationDbId = conversation.getDatabaseId();
            conversation.setParticipants(Load.loadConversationParticipants(db, conversationDbId));
            conversation.setStream(Load.loadConversationStream(db, conversationDbId));
            conversation.setLastMessage(Load.loadLastMessage(db, conversationDbId), false);
            conversation.setUnreadMessageCount(Helper.getUnreadMessageCount(db, conversationDbId));
            conversation.finishHydration();
        }
        return conversations;
    }

    /**
     * A message without a conversation id throws IllegalArgumentException, and one with no parts
     * throws IllegalStateException. A conversation URI that resolves to null is not remembered, so
     * it is looked up again for each message.
     */
    static List hydrateMessages(SQLiteDatabase db, List messages) {
        Map<Long, Uri> conversationUris = new HashMap<>();
        for (MessageImpl message : (List<MessageImpl>) messages) {
            Long messageDbId = message.getDatabaseId();
            message.setRecipientStatus(Load.loadRecipientStatus(db, message.getDatabaseId()));
            message.setLocalKeyedValues(Load.loadLocalKeyedValues(db, LocalKeyedValueImpl$ObjectType.MESSAGE,
                    message.getDatabaseId(), LocalKeyedValueImpl$KeyType.TRANSIENT));

            Long conversationDbId = message.getConversationDatabaseId();
            if (conversationDbId == null) {
                throw new IllegalArgumentException("Message has null Conversation DB ID");
            }
            // Conversation URIs are cached so each conversation is looked up once
            Uri conversationId = conversationUris.get(conversationDbId);
            if (conversationId == null) {
                conversationId = Helper.getConversationUri(db, conversationDbId);
                conversationUris.put(conversationDbId, conversationId);
            }
            message.setConversationId(conversationId);

            List parts = Helper.getMessageParts(db, messageDbId);
            if (parts == null || parts.isEmpty()) {
                throw new IllegalStateException("Null parts: " + message);
            }
            message.setParts(parts);

            message.finishHydration();
        }
        return messages;
    }

    /**
     * Same cache as hydrateMessages: each message's URI is looked up once per call unless it
     * resolves to null.
     */
    static List hydrateMessageParts(SQLiteDatabase db, List messageParts) {
        Map<Long, Uri> messageIds = new HashMap<>();
        for (MessagePartImpl messagePart : (List<MessagePartImpl>) messageParts) {
            Long messageDbId = messagePart.getMessageDatabaseId();
            if (messageDbId == null) {
                throw new IllegalArgumentException("MessagePart has null Message DB ID");
            }
            Uri messageId = messageIds.get(messageDbId);
            if (messageId == null) {
                messageId = Helper.getMessageUri(db, messageDbId);
                messageIds.put(messageDbId, messageId);
            }
            messagePart.setMessageId(messageId);
        }
        return messageParts;
    }
}
