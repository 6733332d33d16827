/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging.models;

/** One person's membership of a conversation. */
public class ConversationParticipantImpl {
    private final String userId;

    public ConversationParticipantImpl(String userId) {
        this.userId = userId;
    }

    public String getParticipant() {
        return userId;
    }
}
