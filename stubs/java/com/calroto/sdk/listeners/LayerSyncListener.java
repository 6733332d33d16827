/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.listeners;

import com.calroto.sdk.LayerClient;

import java.util.List;

public interface LayerSyncListener {

    enum SyncType {
        NORMAL, HISTORIC
    }

    void onBeforeSync(LayerClient client, SyncType syncType);

    void onSyncProgress(LayerClient client, SyncType syncType, int progress);

    void onAfterSync(LayerClient client, SyncType syncType);

    void onSyncError(LayerClient client, List errors);
}
