/*
 * First step of sharing contact info into a conversation. Once the conversation is fetched, it
 * asks the chat manager to share the stored participants into it. A ShareContactResultCallback
 * then handles the outcome and navigates back. Fetch errors and a null conversation are only
 * logged, so no share is attempted.
 */
package com.teltetro.knockknock.views.message;

import android.content.Context;
import android.view.View;

import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.calroto.sdk.messaging.Conversation;
import timber.log.Timber;

import java.util.ArrayList;

/**
 * Shares contact info into the fetched conversation
 */
class ShareContactCallback extends ErrorReporter {

    final MessageShareInfoHandler handler;
    final LayerChatManager chatManager;
    /**
     * A raw ArrayList, passed as-is to shareMomentToConversation.
     */
    final ArrayList participants;
    /**
     * Kept only so the result callback can name the thread in its log messages.
     */
    final String threadId;

    ShareContactCallback(MessageShareInfoHandler handler, View view, LayerChatManager chatManager,
                         ArrayList participants, String threadId) {
        super(view);
        this.handler = handler;
        this.chatManager = chatManager;
        this.participants = participants;
        this.threadId = threadId;
    }

    @Override
    public void onError(Context context, Exception error, Object result) {
        // A result of any type other than Conversation throws ClassCastException here; null passes
        // the cast.
        onConversationFetched(context, error, (Conversation)result);
    }

    public void onConversationFetched(Context context, Exception ex, Conversation conv) {
        if (ex != null) {
            Timber.e(ex, "Failed to fetch conversation");
        } else if (conv == null) {
            Timber.e("Failed to fetch conversation, FUCK YOU layer");
        } else {
            // The result callback gets this object as its parent so it can read threadId; the
            // context from this callback is reused for navigation.
            chatManager.shareMomentToConversation(participants, conv,
                    new ShareContactResultCallback(this, context));
        }
    }
}
