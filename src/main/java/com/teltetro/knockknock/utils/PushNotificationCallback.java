/*
 * Sends a chat message once its sender's teltetro is known. Before sending, it sets the push
 * notification text from the sender's full name and the push sound from the owner.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;

import timber.log.Timber;

class PushNotificationCallback extends ErrorCallback
{
    final Conversation conversation;
    final Message message;
    final LayerChatManager owner;
    
    PushNotificationCallback(LayerChatManager owner, Message message, Conversation conversation) {
        this.owner = owner;
        this.message = message;
        this.conversation = conversation;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleSender(exception, (KKTeltetro)o);
    }
    
    /**
     * With an error or a null teltetro the message is not sent at all, and the failure is only
     * logged at debug level.
     */
    public void handleSender(Exception ex, KKTeltetro teltetro) {
        if (ex == null && teltetro != null) {
            this.message.getOptions().pushNotificationMessage(this.owner.formatPushMessage(teltetro.getFullName()));
            this.message.getOptions().pushNotificationSound(this.owner.getPushSoundName());
            // The options are set before send, so the sent message carries the push text and
            // sound.
            this.conversation.send(this.message);
        }
        else {
            Timber.d(ex, "Failed to fetch user.");
        }
    }
}
