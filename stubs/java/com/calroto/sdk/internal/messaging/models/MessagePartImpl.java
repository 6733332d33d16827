/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging.models;

import android.net.Uri;

import com.calroto.sdk.messaging.MessagePart;

public class MessagePartImpl extends MessagePart {
    private Uri id;
    private final String mimeType;
    private final byte[] data;

    public MessagePartImpl(String mimeType, byte[] data) {
        this.mimeType = mimeType;
        this.data = data;
    }

    /** A part read from the local store. */
    public MessagePartImpl(Uri id, Long messageDatabaseId, String mimeType, byte[] data) {
        this(mimeType, data);
        this.id = id;
        this.messageDatabaseId = messageDatabaseId;
    }

    @Override
    public Uri getId() {
        return id;
    }

    public void setMessageId(Uri messageId, int index) {
        this.id = Uri.parse(messageId + "/parts/" + index);
    }

    private Long messageDatabaseId;
    private Uri messageId;

    public Long getMessageDatabaseId() {
        return messageDatabaseId;
    }

    /** The message a part read from the local store belongs to. */
    public void setMessageId(Uri messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public TransferStatus getTransferStatus() {
        return TransferStatus.COMPLETE;
    }
}
