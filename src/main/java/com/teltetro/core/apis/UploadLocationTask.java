/*
 * Background task that uploads a Location for the moment with the given identifier through
 * MomentsAPI. Any result of the native call is discarded and the task yields null.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.Location;

class UploadLocationTask extends HandleTask {

    final MomentsAPI momentsApi;
    final String momentIdentifier;
    /**
     * Passed to the native call as given; it is not checked for null here.
     */
    final Location location;

    UploadLocationTask(MomentsAPI momentsApi, ErrorCallback errorCallback, String momentIdentifier, Location location) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.momentIdentifier = momentIdentifier;
        this.location = location;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return uploadLocation(handle);
    }

    public Void uploadLocation(TeltetroHandle handle) {
        momentsApi.nativeUploadLocation(handle.getNativeHandle(),
                momentIdentifier, location);
        return null;
    }
}
