/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.listeners;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;

/** Told, on the main thread, when someone starts, pauses or stops typing in a conversation. */
public interface LayerTypingIndicatorListener {

    enum TypingIndicator {
        STARTED, PAUSED, FINISHED
    }

    void onTypingIndicator(LayerClient client, Conversation conversation, String userId, TypingIndicator indicator);
}
