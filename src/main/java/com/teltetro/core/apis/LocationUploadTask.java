/*
 * Background task that sends a latitude and longitude to LocationAPI's native current-location
 * upload and returns the Boolean it reports. The coordinates are passed as given, with no range
 * check.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

class LocationUploadTask extends HandleTask {

    final LocationAPI locationApi;
    final double latitude;
    final double longitude;

    LocationUploadTask(LocationAPI locationApi, ErrorCallback errorCallback, double latitude, double longitude) {
        super(errorCallback);
        this.locationApi = locationApi;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return uploadUserLocation(handle);
    }

    public Boolean uploadUserLocation(TeltetroHandle handle) {
        return locationApi.nativeUploadUserCurrentLocation(handle.getNativeHandle(), latitude, longitude);
    }
}
