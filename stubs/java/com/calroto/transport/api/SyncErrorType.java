/*
 * Stand-in for the messaging SDK's sync error kinds (not in the tree).
 */
package com.calroto.transport.api;

public enum SyncErrorType {
    RETRYABLE_UNKNOWN, RETRYABLE_RECERTIFIABLE, RETRYABLE_CHALLENGE, UNRECOVERABLE
}
