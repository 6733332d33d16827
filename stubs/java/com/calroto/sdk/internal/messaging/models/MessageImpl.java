/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging.models;

import android.net.Uri;

import com.calroto.sdk.internal.LayerClientImpl;
import com.calroto.sdk.internal.messaging.Change;
import com.calroto.sdk.internal.messaging.Changeable;
import com.calroto.sdk.internal.messaging.ChangeableContext;
import com.calroto.sdk.messaging.Actor;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessageOptions;
import com.calroto.sdk.messaging.MessagePart;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class MessageImpl extends Message implements Changeable {
    private LayerClientImpl client;
    private Uri id;
    private Conversation conversation;
    private List<MessagePart> parts;
    private Actor sender;
    private Date sentAt;
    private long position;
    private boolean deleted;
    private final MessageOptions options = new MessageOptions();

    public MessageImpl(List<MessagePart> parts) {
        this.parts = Collections.unmodifiableList(parts);
    }

    /** A message the client makes: that client sends it, as its user. */
    public MessageImpl(LayerClientImpl client, List<MessagePart> parts) {
        this(parts);
        this.client = client;
    }

    public LayerClientImpl getClient() {
        return client;
    }

    /** A message read from the local store; Load's hydration sets the rest. */
    public MessageImpl(Long databaseId, Long conversationDatabaseId, Uri id, long position) {
        this.databaseId = databaseId;
        this.conversationDatabaseId = conversationDatabaseId;
        this.id = id;
        this.position = position;
    }

    /** Records the message as sent: its id, conversation, sender, time and place in order. */
    public void setSent(Uri id, Conversation conversation, Actor sender, Date sentAt, long position) {
        this.id = id;
        this.conversation = conversation;
        this.sender = sender;
        this.sentAt = sentAt;
        this.position = position;
        for (int i = 0; i < parts.size(); i++) {
            ((MessagePartImpl) parts.get(i)).setMessageId(id, i);
        }
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    // ---- Loading from the local store: the loaded values, then finishHydration

    private Long databaseId;
    private Long conversationDatabaseId;
    private Uri conversationId;
    private Map recipientStatus;
    private List localKeyedValues;

    public Long getDatabaseId() {
        return databaseId;
    }

    public Long getConversationDatabaseId() {
        return conversationDatabaseId;
    }

    public void setConversationId(Uri conversationId) {
        this.conversationId = conversationId;
    }

    public void setRecipientStatus(Map recipientStatus) {
        this.recipientStatus = recipientStatus;
    }

    public void setLocalKeyedValues(List localKeyedValues) {
        this.localKeyedValues = localKeyedValues;
    }

    public void setParts(List<MessagePart> parts) {
        this.parts = parts;
    }

    /** The loaded parts become read-only, as for a message made here. */
    public void finishHydration() {
        parts = Collections.unmodifiableList(parts);
    }

    @Override
    public Uri getId() {
        return id;
    }

    @Override
    public Conversation getConversation() {
        return conversation;
    }

    @Override
    public List<MessagePart> getMessageParts() {
        return parts;
    }

    @Override
    public Actor getSender() {
        return sender;
    }

    @Override
    public Date getSentAt() {
        return sentAt;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public MessageOptions getOptions() {
        return options;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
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
