/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.messaging;

import android.net.Uri;

import com.calroto.sdk.query.Queryable;

import java.util.Date;
import java.util.List;

public abstract class Message implements LayerObject, Queryable {

    public enum Property {
        ID, CONVERSATION, PART_MIME_TYPE, SENT_AT, POSITION, SENDER_USER_ID
    }

    public abstract Uri getId();

    public abstract Conversation getConversation();

    public abstract List<MessagePart> getMessageParts();

    public abstract Actor getSender();

    public abstract Date getSentAt();

    public abstract long getPosition();

    public abstract MessageOptions getOptions();

    public abstract boolean isDeleted();
}
