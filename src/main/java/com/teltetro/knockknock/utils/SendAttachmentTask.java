/*
 * Wraps the owner's image send in a HandleTask, so the send happens when the task executes on a
 * core handle; the errorCallback goes to the superclass. The send receives the context, channel
 * name, conversation, uri and progress listener captured at construction, not anything from the
 * handle.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.net.Uri;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.calroto.sdk.listeners.LayerProgressListener;
import com.calroto.sdk.messaging.Conversation;

class SendAttachmentTask extends HandleTask
{
    final String channelName;
    final Context context;
    final Conversation conversation;
    /**
     * Passed straight to sendImageMessage, which receives it as its progress listener.
     */
    final LayerProgressListener listener;
    final LayerChatManager owner;
    final Uri uri;
    
    SendAttachmentTask(LayerChatManager owner, ErrorCallback errorCallback, Context context, String channelName, Conversation conversation, Uri uri, LayerProgressListener listener) {
        super(errorCallback);
        this.owner = owner;
        this.context = context;
        this.channelName = channelName;
        this.conversation = conversation;
        this.uri = uri;
        this.listener = listener;
    }
    
    @Override
    public Object execute(TeltetroHandle teltetroHandle) {
        return this.sendAttachment(teltetroHandle);
    }
    
    /**
     * The task's result is always null, so progress is visible only through the listener.
     */
    public Void sendAttachment(TeltetroHandle teltetroHandle) {
        this.owner.sendImageMessage(this.context, this.channelName, this.conversation, this.uri, this.listener);
        return null;
    }
}
