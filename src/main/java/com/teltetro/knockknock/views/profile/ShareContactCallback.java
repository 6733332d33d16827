/*
 * After contact info is shared, starts a group conversation carrying the share message and hands
 * the result to ConversationStartCallback, which moves to that conversation. Errors and a false
 * result are only logged.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import timber.log.Timber;

import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.utils.LayerChatManager;

class ShareContactCallback extends ErrorReporter<Boolean> {
  final ProfileShareInfoHandler handler;
  final String  message;
  final LayerChatManager sender;

  ShareContactCallback(ProfileShareInfoHandler handler, View view, String message, LayerChatManager sender) {
    super(view);
    this.handler = handler;
    this.message = message;
    this.sender = sender;
  }

  @Override public void onError(Context context, Exception error, Boolean result) {
    if (error != null) {
      Timber.e(error, "Error on share contact info with message id" + message);
    } else {
      if (result) {
        // createGroupConversation takes a list, so the single message is wrapped in a one-element
        // list.
        ArrayList<String> messages = new ArrayList<>();
        messages.add(message);
        sender.createGroupConversation(messages, new ConversationStartCallback(this, context));
      } else {
        Timber.e("Error on sharing contact info and core returns no error, WTF?");
      }
    }
  }
}
