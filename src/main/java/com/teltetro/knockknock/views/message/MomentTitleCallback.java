/*
 * Sets the chat screen title once a moment lookup completes. It uses the moment's title when there
 * is one, and the presenter's computed conversation title otherwise.
 */
package com.teltetro.knockknock.views.message;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKMoment;
import com.calroto.sdk.messaging.Conversation;

class MomentTitleCallback extends com.teltetro.knockknock.errors.ErrorReporter {
  final MessagesPresenter presenter;
  final Conversation conversation;

  MomentTitleCallback(MessagesPresenter presenter, View view, Conversation conversation) {
    super(view);
    this.presenter = presenter;
    this.conversation = conversation;
  }

  @Override public void onError(Context context, Exception exception, Object response) {
    // The response is cast to KKMoment, so it must be a KKMoment or null. The exception is passed
    // on so updateTitle can fall back.
    KKMoment moment = (KKMoment) response;
    updateTitle(context, exception, moment);
  }

  public void updateTitle(Context cntxt, Exception exception, KKMoment moment) {
    MessagesView view = presenter.view();
    // The result can arrive after the screen has gone, so a missing or detached view is left
    // alone.
    if (view == null || !view.isAttachedToWindow()) return;

    // Falls back to conversationTitle on an error, a missing moment or a blank moment title.
    if (exception != null || moment == null || moment.getTitle().trim().length() <= 0) {
      final String name = presenter.conversationTitle(conversation);
      view.setTitle(name);
    } else {
      view.setTitle(moment.getTitle());
    }
  }
}
