/*
 * Last step of sharing contact info: when the group conversation is created, it navigates to that
 * conversation's messages screen. Errors and a null result are only logged.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;

import timber.log.Timber;

import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.flow.path.MessagesPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.calroto.sdk.messaging.Conversation;

class ConversationStartCallback extends ErrorReporter<Conversation> {
  final ShareContactCallback parent;

  ConversationStartCallback(ShareContactCallback parent, Context context) {
    super(context);
    this.parent = parent;
  }

  @Override public void onError(Context context, Exception error, Conversation result)  {
    if (error != null) {
      Timber.e(error, "Error on getting conversation started");
    } else {
      if (result != null) {
        // replace swaps out the current screen instead of stacking on it, unlike the push in
        // ConversationMomentCallback.
        KnockKnockNavigator.replace(context, new MessagesPath(result.getId(), result.getParticipants()));
      } else {
        Timber.e("Failed to get conversation and core returns no error, WTF?");
      }
    }
  }
}
