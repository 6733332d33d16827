/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging.models;

import android.net.Uri;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.internal.LayerClientImpl;
import com.calroto.sdk.internal.messaging.Change;
import com.calroto.sdk.internal.messaging.Changeable;
import com.calroto.sdk.internal.messaging.ChangeableContext;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.transport.api.Stream;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class ConversationImpl extends Conversation implements Changeable {
    // the client that handed it out last, or the app's own once it has: the one the app acts through
    private LayerClientImpl client;
    private final Uri id;
    private List<String> participants;
    private final boolean distinct;
    private final Map<String, Object> metadata = new HashMap<>();
    private Message lastMessage;
    private boolean deleted;

    public ConversationImpl(LayerClientImpl client, Uri id, List<String> participants, boolean distinct) {
        this.client = client;
        this.id = id;
        this.participants = Collections.unmodifiableList(new ArrayList<>(participants));
        this.distinct = distinct;
    }

    /** Another phone of the run looking at it leaves it on the app's own client. */
    public void setClient(LayerClientImpl client) {
        if (!this.client.isOnThisDevice() || client.isOnThisDevice()) {
            this.client = client;
        }
    }

    @Override
    public Uri getId() {
        return id;
    }

    @Override
    public List<String> getParticipants() {
        return participants;
    }

    @Override
    public boolean isDistinct() {
        return distinct;
    }

    @Override
    public Map<String, Object> getMetadata() {
        return Collections.unmodifiableMap(metadata);
    }

    /** Sets the value at the key path, making the maps on the way; returns the value it replaced. */
    @SuppressWarnings("unchecked")
    public Object setMetadata(String keyPath, Object value) {
        String[] keys = keyPath.split("\\.");
        Map<String, Object> map = metadata;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = map.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                map.put(keys[i], next);
            }
            map = (Map<String, Object>) next;
        }
        return map.put(keys[keys.length - 1], value);
    }

    @Override
    public void putMetadataAtKeyPath(String keyPath, Object value) {
        client.putMetadata(this, keyPath, value);
    }

    @Override
    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message message) {
        this.lastMessage = message;
    }

    /** changed: the new last message counts as a change of the conversation. */
    public void setLastMessage(MessageImpl message, boolean changed) {
        this.lastMessage = message;
        if (changed) {
            updatedAt = new Date();
        }
    }

    // ---- Loading from the local store: the loaded values, then finishHydration

    private Long databaseId;
    private Stream stream;
    private int unreadMessageCount;

    public Long getDatabaseId() {
        return databaseId;
    }

    public void setParticipants(List<ConversationParticipantImpl> loaded) {
        participants = new ArrayList<>();
        for (ConversationParticipantImpl participant : loaded) {
            participants.add(participant.getParticipant());
        }
    }

    public void setStream(Stream stream) {
        this.stream = stream;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /** The loaded participants become read-only again, as for a conversation made here. */
    public void finishHydration() {
        participants = Collections.unmodifiableList(participants);
    }

    /** Points the conversation at the message with that id, or at none. */
    public void setLastMessageId(Uri messageId) {
        this.lastMessage = messageId == null ? null : (Message) client.get(messageId);
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void delete(LayerClient.DeletionMode mode) {
        client.delete(this, mode);
    }

    /** Sent by the client that made the message, as its user. */
    @Override
    public void send(Message message) {
        ((MessageImpl) message).getClient().send(this, message);
    }

    // ---- Changeable: how the client keeps and reports this object

    private ChangeableContext context;
    private final Queue<Change> changes = new ArrayDeque<>();
    private Date createdAt;
    private Date updatedAt;

    @Override
    public void copyFrom(Changeable object) {
        setUpdatedAt(object.getUpdatedAt());
    }

    @Override
    public void setContext(ChangeableContext context) {
        this.context = context;
    }

    @Override
    public void addChange(Change change) {
        changes.add(change);
        updatedAt = new Date();
        if (context != null) {
            context.onChanged(this, change);
        }
    }

    @Override
    public void removeChange(Change change) {
        changes.remove(change);
    }

    @Override
    public Queue getChangeQueue() {
        return changes;
    }

    @Override
    public boolean isSynced() {
        return changes.isEmpty();
    }

    @Override
    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
