/*
 * Background task that asks MomentsAPI whether nearby discoverability is set for this handle and
 * returns that Boolean as the task value.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

class NearbyDiscoverableTask extends HandleTask {

    final MomentsAPI momentsApi;

    NearbyDiscoverableTask(MomentsAPI momentsApi, ErrorCallback errorCallback) {
        super(errorCallback);
        this.momentsApi = momentsApi;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return isDiscoverableForNearby(handle);
    }

    public Boolean isDiscoverableForNearby(TeltetroHandle handle) {
        return momentsApi.nativeIsDiscoverableForNearby(handle.getNativeHandle());
    }
}
