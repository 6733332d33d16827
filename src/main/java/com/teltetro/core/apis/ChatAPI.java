/*
 * Posts chat-message saves to TeltetroCore's main handle as SaveChatMessageRequest tasks, with
 * results going to the caller's ErrorCallback. The native methods map message-thread ids and
 * messaging URIs to other ids and store a message.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;

/**
 * Chat entry point obtained from TeltetroCore. Saving a message runs as an async native operation on
 * the main handle.
 */
public class ChatAPI {

    public static ChatAPI getInstance() {
        return TeltetroCore.getInstance().getChatApi();
    }

    /**
     * No argument checks happen here. The request receives the six values and the callback exactly
     * as given.
     */
    public void shareChatMessage(
            MessageType type,
            String threadId,
            String messageId,
            String text,
            byte[] data,
            ErrorCallback callback) {

        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task =
                new SaveChatMessageRequest(this, callback, type, threadId,
                        messageId, text, data);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    protected native String nativeGetMomentIdForMessageThreadId(long lazyThiz, String messageThreadId);

    protected native String nativeGetMessagingIdForUri(long lazyThiz, String messagingUri);

    protected native boolean nativeSaveChatMessage(long lazyThiz, int type, String threadId, String messageId, String text, byte[] data);

}
