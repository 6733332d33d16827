/*
 * Background task that asks MomentsAPI to check the server for updates to the moment with the
 * stored identifier since the stored time. It returns the moment that the native call produces.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;

class CheckMomentUpdatesTask extends HandleTask {

    final MomentsAPI momentsApi;
    final String identifier;
    /**
     * Passed unchanged to the native call; nothing here converts or checks it.
     */
    final long sinceTime;

    CheckMomentUpdatesTask(MomentsAPI momentsApi, ErrorCallback errorCallback, String identifier, long sinceTime) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.identifier = identifier;
        this.sinceTime = sinceTime;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return checkForMomentUpdates(handle);
    }

    public KKMoment checkForMomentUpdates(TeltetroHandle handle) {
        return momentsApi.nativeCheckForMomentUpdatesFromServer(handle.getNativeHandle(), identifier, sinceTime);
    }
}
