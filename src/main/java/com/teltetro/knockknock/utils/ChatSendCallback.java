/*
 * Shares a chat message of the given type and text against a moment once that moment has been
 * obtained.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.ChatAPI;
import com.teltetro.core.apis.MessageType;
import com.teltetro.core.entities.KKMoment;

class ChatSendCallback extends ErrorCallback
{
    final String text;
    final MessageType type;
    final LayerChatManager owner;
    
    ChatSendCallback(LayerChatManager owner, MessageType type, String text) {
        this.owner = owner;
        this.type = type;
        this.text = text;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.sendChatMessage(exception, (KKMoment)o);
    }
    
    /**
     * Runs only with no error and a non-null moment; the message is keyed by the moment's
     * identifier, and the callback argument is null, so no result comes back here.
     */
    public void sendChatMessage(Exception e, KKMoment moment) {
        if (e == null && moment != null) {
            ChatAPI.getInstance().shareChatMessage(this.type, moment.getIdentifier(), null, this.text, null, null);
        }
    }
}
