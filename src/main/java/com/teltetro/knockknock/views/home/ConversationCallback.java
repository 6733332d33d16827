/*
 * Completion handler used from the people screen: once the moment request finishes, it either logs
 * the failure or pushes a MessagesPath, built from the conversation held by conversationHelper,
 * onto the presenter's view.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.flow.path.MessagesPath;
import com.teltetro.knockknock.utils.ConversationHelper;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

import java.util.Arrays;
import timber.log.Timber;

final class ConversationCallback extends ErrorCallback {
  final People.PeoplePresenter presenter;
  final ConversationHelper conversationHelper;
  final KKTeltetro teltetro;

  ConversationCallback(People.PeoplePresenter presenter,
                              ConversationHelper conversationHelper, KKTeltetro teltetro) {
    this.presenter = presenter;
    this.conversationHelper = conversationHelper;
    this.teltetro = teltetro;
  }

  /**
   * Casts the ErrorCallback payload to KKMoment, so any other type throws ClassCastException
   * before onMoment runs.
   */
  @Override public void onError(Exception e, Object o) {
    onMoment(e, (KKMoment) o);
  }

  /**
   * On success the moment is not used; the screen opens on conversationHelper's conversation with
   * the current user and teltetro as participants. A null moment still counts as success.
   */
  public void onMoment(Exception e, KKMoment moment) {
    // On error nothing is pushed, so the user stays on the current screen and the only trace is
    // the log entry.
    if (e != null) {
      Timber.e(e, "Failed to fetch conversation");
    } else {
      // Participants are listed with the signed-in user's messaging id first and then teltetro's,
      // for example [mine, theirs]; getConversation() must return non-null here or this line
      // throws.
      MessagesPath path = new MessagesPath(conversationHelper.getConversation().getId(), Arrays.asList(TeltetroAPI.getInstance().getMessagingId(), teltetro.getMessagingId()));
      KnockKnockNavigator.push(presenter.view(), path);
    }
  }
}
