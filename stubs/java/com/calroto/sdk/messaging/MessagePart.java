/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.messaging;

import android.net.Uri;

public abstract class MessagePart implements LayerObject {

    public enum TransferStatus {
        AWAITING_UPLOAD(0), UPLOADING(1), READY_FOR_DOWNLOAD(2), DOWNLOADING(3), COMPLETE(4);

        private final int value;

        TransferStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract Uri getId();

    public abstract String getMimeType();

    public abstract byte[] getData();

    public abstract TransferStatus getTransferStatus();
}
