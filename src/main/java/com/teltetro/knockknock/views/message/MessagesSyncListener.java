/*
 * Sync listener for the messages screen that refreshes the list on the activity's UI thread while
 * a sync makes progress and again when it finishes.
 */
package com.teltetro.knockknock.views.message;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.listeners.LayerSyncListener;

import java.util.List;

class MessagesSyncListener implements LayerSyncListener {

    final MessagesPresenter presenter;

    MessagesSyncListener(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeSync(LayerClient layerClient, SyncType syncType) {
        // Required method
    }

    @Override
    public void onSyncProgress(LayerClient layerClient, SyncType syncType, int i) {
        // Posting through runOnUiThread keeps the list update on the UI thread, whatever thread
        // reports the progress.
        presenter.activity.runOnUiThread(new SyncProgressListRefresher(this));
    }

    @Override
    public void onAfterSync(LayerClient layerClient, SyncType syncType) {
        // A final refresh after the sync makes sure the last synced values are shown.
        presenter.activity.runOnUiThread(new SyncCompleteListRefresher(this));
    }

    @Override
    public void onSyncError(LayerClient layerClient, List list) {
        // Required method
    }
}
