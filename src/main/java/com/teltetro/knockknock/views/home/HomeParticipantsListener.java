/*
 * Asks the home view's conversation list to redraw once participants have loaded, and skips the
 * redraw when either the view or the list is absent.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.chat.ParticipantsLoadedListener;
import com.calroto.atlas.AtlasConversationsList;

final class HomeParticipantsListener implements ParticipantsLoadedListener {
  final Home.HomePresenter presenter;

  HomeParticipantsListener(Home.HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onParticipantsLoaded(TeltetroParticipantProvider participants) {
    HomeView view = presenter.view();
    // The presenter has no view when none is attached, and then the load result is dropped.
    if (view == null) return;

    AtlasConversationsList list = view.getMessageList();
    if (list != null) list.update(false);
  }
}
