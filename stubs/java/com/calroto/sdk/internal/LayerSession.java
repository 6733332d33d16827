/*
 * Stand-in for the messaging SDK's signed-in session (not in the tree): the user's local sync
 * state and the API client that talks for them.
 */
package com.calroto.sdk.internal;

import com.calroto.sdk.internal.persistence.SyncPersistence;
import com.calroto.transport.api.ApiClient;

public class LayerSession {
    private final SyncPersistence syncPersistence;
    private final ApiClient apiClient;

    public LayerSession(SyncPersistence syncPersistence, ApiClient apiClient) {
        this.syncPersistence = syncPersistence;
        this.apiClient = apiClient;
    }

    public SyncPersistence getSyncPersistence() {
        return syncPersistence;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
