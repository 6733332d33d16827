/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.exceptions;

public class LayerException extends RuntimeException {

    public enum Type {
        UNKNOWN, UNAUTHORIZED, CONTENT_NOT_FOUND, DISTINCT_CONVERSATION_EXISTS, INVALID_ARGUMENT
    }

    private final Type type;

    public LayerException(Type type) {
        this(type, null, null);
    }

    public LayerException(Type type, String message) {
        this(type, message, null);
    }

    public LayerException(Type type, Throwable cause) {
        this(type, cause != null ? cause.getMessage() : null, cause);
    }

    public LayerException(Type type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
