/*
 * An Error that keeps the object the sync failure came from. When the cause is a transport
 * SyncException it also keeps that exception's reason; otherwise the reason is null.
 */
package com.calroto.sdk.internal.syncrecon.sync;

import com.calroto.transport.api.ErrorReason;
import com.calroto.transport.api.SyncException;

public class SyncError extends Error {
    private final Object source;
    private final ErrorReason transportError;

    public SyncError(Object source, Throwable cause, String message) {
        super(message, cause);
        this.source = source;
        if (cause != null && cause instanceof SyncException) {
            transportError = ((SyncException) cause).getReason();
        } else {
            transportError = null;
        }
    }
}
