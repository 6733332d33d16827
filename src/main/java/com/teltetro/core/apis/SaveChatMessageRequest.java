/*
 * A task that saves one chat message through the native call in ChatAPI. It passes the type,
 * thread id, text, uri and payload bytes, and returns the Boolean that comes back.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

class SaveChatMessageRequest extends HandleTask {
    final ChatAPI chatApi;
    final MessageType messageType;
    final String threadId;
    final String text;
    final String uri;
    final byte[] payload;

    /* package */ SaveChatMessageRequest(ChatAPI chatApi, ErrorCallback callback, MessageType messageType, String threadId, String text, String uri, byte[] payload) {
        super(callback);
        this.chatApi = chatApi;
        this.messageType = messageType;
        this.threadId = threadId;
        this.text = text;
        this.uri = uri;
        this.payload = payload;
    }

    public Boolean saveChatMessage(TeltetroHandle handle) {
        // The type crosses as its ordinal: UNKNOWN is 0 and TEXT is 1. Reordering MessageType
        // therefore changes what native code receives.
        return chatApi.nativeSaveChatMessage(handle.getNativeHandle(), messageType.ordinal(), threadId, text, uri, payload);
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return saveChatMessage(handle);
    }

}
