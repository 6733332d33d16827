/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal.messaging.models;

/** Where a message stands with one recipient. */
public class MessageRecipientImpl {

    public enum RecipientState {
        PENDING, SENT, DELIVERED, READ
    }

    private final RecipientState state;

    public MessageRecipientImpl(RecipientState state) {
        this.state = state;
    }

    public RecipientState getRecipientState() {
        return state;
    }
}
