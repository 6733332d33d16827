/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging.models;

import android.net.Uri;

import com.calroto.sdk.messaging.Actor;
import com.calroto.sdk.messaging.Announcement;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.MessageOptions;
import com.calroto.sdk.messaging.MessagePart;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/** An announcement as the service sent it: to its recipients, outside any conversation. */
public class AnnouncementImpl extends Announcement {
    private final Uri id;
    private final List<MessagePart> parts;
    private final Actor sender;
    private final Date sentAt;
    private final long position;
    private final List<String> recipients;
    private final MessageOptions options = new MessageOptions();

    public AnnouncementImpl(Uri id, String senderName, List<String> recipients, List<MessagePart> parts, long position) {
        this.id = id;
        this.sender = new Actor(null, senderName);
        this.recipients = Collections.unmodifiableList(recipients);
        this.parts = Collections.unmodifiableList(parts);
        this.sentAt = new Date();
        this.position = position;
    }

    public List<String> getRecipients() {
        return recipients;
    }

    @Override
    public Uri getId() {
        return id;
    }

    @Override
    public Conversation getConversation() {
        return null;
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
        return false;
    }
}
