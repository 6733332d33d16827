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

    @Override
    public Uri getId() {
        return id;
    }

    public void setMessageId(Uri messageId, int index) {
        this.id = Uri.parse(messageId + "/parts/" + index);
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
