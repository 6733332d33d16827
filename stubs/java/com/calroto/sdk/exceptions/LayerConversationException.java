/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.exceptions;

import com.calroto.sdk.messaging.Conversation;

public class LayerConversationException extends LayerException {
    private final Conversation conversation;

    public LayerConversationException(Type type, Conversation conversation, String message) {
        super(type, message);
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
