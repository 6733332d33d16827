/*
 * Handles the result of a conversation fetch for the messages screen. The untyped result from
 * ErrorReporter is cast to a Conversation. On success, the conversation is stored on the presenter
 * and shown. On an error, it is only logged. A null conversation without an error shows a toast
 * and navigates back.
 */
package com.teltetro.knockknock.views.message;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.calroto.sdk.messaging.Conversation;
import timber.log.Timber;

class ConversationCallback extends ErrorReporter {

    final MessagesPresenter presenter;

    ConversationCallback(MessagesPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(Context context, Exception error, Object result) {
        // A result of any type other than Conversation throws ClassCastException here; null passes
        // the cast.
        onConversationLoaded(context, error, (Conversation)result);
    }

    public void onConversationLoaded(Context context, Exception ex, Conversation conv) {
        if  (ex != null) {
            Timber.e(ex, "Failed to get conversation");
        } else if (conv != null) {
            // The presenter keeps the conversation before showing it, so later presenter calls see
            // the same object.
            presenter.conversation = conv;
            presenter.showConversation(conv);
        } else {
            // A null conversation with no exception counts as a failed chat start.
            Timber.w("Failed to get conversation on callback");
            Toast.makeText(context, R.string.error_failed_to_start_chat, Toast.LENGTH_LONG).show();
            KnockKnockNavigator.goBack(context);
        }
    }
}
