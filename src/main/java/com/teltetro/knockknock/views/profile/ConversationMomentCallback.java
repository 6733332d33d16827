/*
 * Opens the messages screen once a moment fetch succeeds. The destination comes from the
 * conversation held by the ConversationHelper, not from the returned moment, which only has to be
 * non-null. Errors and null results are only logged, so nothing navigates.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.view.View;

import timber.log.Timber;

import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.flow.path.MessagesPath;
import com.teltetro.knockknock.utils.ConversationHelper;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

class ConversationMomentCallback extends ErrorReporter<KKMoment> {
  final Profile.Presenter presenter;
  final ConversationHelper conversationWrapper;

  ConversationMomentCallback(Profile.Presenter presenter, View view, ConversationHelper conversationWrapper) {
    super(view);
    this.presenter = presenter;
    this.conversationWrapper = conversationWrapper;
  }

  @Override public void onError(Context context, Exception error, KKMoment result){
    if (error != null) {
      Timber.e(error, "Error on getting conversation");
    } else {
      if (result != null) {
        // push stacks the messages screen on top of the profile, so going back returns here. The
        // id and the participants both come from the same helper conversation.
        KnockKnockNavigator.push(context, new MessagesPath(conversationWrapper.getConversation().getId(), conversationWrapper.getConversation().getParticipants()));
      } else {
        Timber.e("Failed to fetch conversation info AND core returns no error, WTF?");
      }
    }
  }
}
