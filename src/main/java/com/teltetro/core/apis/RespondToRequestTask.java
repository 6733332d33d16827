/*
 * Background task that accepts or declines the request moment with the given identifier through
 * MomentsAPI, depending on the accept flag.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.util.Preconditions;

class RespondToRequestTask extends HandleTask {

    final MomentsAPI momentsApi;
    final String momentIdentifier;
    final boolean accept;

    RespondToRequestTask(MomentsAPI momentsApi, ErrorCallback errorCallback, String momentIdentifier, boolean accept) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.momentIdentifier = momentIdentifier;
        this.accept = accept;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return respondToRequest(handle);
    }

    public Void respondToRequest(TeltetroHandle handle) {
        boolean result = momentsApi.nativeRespondToRequest(handle.getNativeHandle(), momentIdentifier, accept);
        // A false result fails the state check instead of being returned, so whenever the task
        // completes its value is null.
        Preconditions.checkStateTrue(result, "Failed to respond to request.");

        return null;
    }
}
