/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging.models;

import android.net.Uri;

import com.calroto.sdk.messaging.Actor;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessageOptions;
import com.calroto.sdk.messaging.MessagePart;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MessageImpl extends Message {
    private Uri id;
    private Conversation conversation;
    private final List<MessagePart> parts;
    private Actor sender;
    private Date sentAt;
    private long position;
    private boolean deleted;
    private final MessageOptions options = new MessageOptions();

    public MessageImpl(List<MessagePart> parts) {
        this.parts = Collections.unmodifiableList(parts);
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
}
