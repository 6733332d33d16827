/*
 * When the Atlas conversation list asks for a refresh, participants are reloaded using the
 * presenter's activity and LayerClient.
 */
package com.teltetro.knockknock.views.home;

import com.calroto.atlas.AtlasConversationsList;

final class ConversationListRefreshListener implements AtlasConversationsList.ListRefreshListener {
  final Home.HomePresenter presenter;

  ConversationListRefreshListener(Home.HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onListRefresh() {
    // The result is reported to the presenter's shared mParticipantProviderReady listener and is
    // not handled here.
    presenter.mParticipantProvider.loadParticipants(presenter.mActivity, presenter.mLayerClient, presenter.mParticipantProviderReady);
  }
}
