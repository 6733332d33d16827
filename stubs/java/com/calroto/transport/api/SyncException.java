/*
 * Stand-in for the messaging SDK's checked sync failure (not in the tree): its kind and reason.
 */
package com.calroto.transport.api;

public class SyncException extends Exception {
    private final SyncErrorType errorType;
    private final ErrorReason reason;

    public SyncException(SyncErrorType errorType, ErrorReason reason, String message) {
        this(errorType, reason, message, null);
    }

    public SyncException(SyncErrorType errorType, ErrorReason reason, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
        this.reason = reason;
    }

    public SyncErrorType getErrorType() {
        return errorType;
    }

    public ErrorReason getReason() {
        return reason;
    }
}
