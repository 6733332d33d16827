/*
 * Stand-in for the messaging SDK's sync error reasons (not in the tree).
 */
package com.calroto.transport.api;

public enum ErrorReason {
    UNKNOWN, CONNECTION_ERROR, SSL_PINNING_ERROR, INVALID_REQUEST, UNAUTHORIZED, NOT_FOUND, SERVER_ERROR;

    public static ErrorReason fromStatusCode(int statusCode) {
        if (statusCode == 401 || statusCode == 403) return UNAUTHORIZED;
        if (statusCode == 404) return NOT_FOUND;
        if (statusCode >= 400 && statusCode < 500) return INVALID_REQUEST;
        if (statusCode >= 500) return SERVER_ERROR;
        return UNKNOWN;
    }
}
