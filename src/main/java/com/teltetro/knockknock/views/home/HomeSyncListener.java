/*
 * One-shot Layer sync listener that refreshes the presenter's message list after a sync completes;
 * the before, progress and error callbacks do nothing.
 */
package com.teltetro.knockknock.views.home;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.listeners.LayerSyncListener;

import java.util.List;

class HomeSyncListener implements LayerSyncListener {

  final Home.HomePresenter presenter;

  HomeSyncListener(Home.HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onBeforeSync(LayerClient layerClient, LayerSyncListener.SyncType syncType) {

  }

  @Override public void onSyncProgress(LayerClient layerClient, LayerSyncListener.SyncType syncType, int i) {

  }

  @Override public void onAfterSync(LayerClient layerClient, LayerSyncListener.SyncType syncType) {
    // Because the listener unregisters itself first, only the first completed sync triggers a
    // refresh, and a later sync needs a new registration.
    layerClient.unregisterSyncListener(this);
    presenter.refreshMessageList();
  }

  @Override public void onSyncError(LayerClient layerClient, List list) {

  }
}
