/*
 * Background task that starts a location search for a text query around a coordinate through
 * LocationAPI. The native call's result is discarded and the task yields null, so this task's
 * value carries no search results.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

class SearchLocationsTask extends HandleTask {

    final LocationAPI locationApi;
    final double latitude;
    final double longitude;
    final String query;

    SearchLocationsTask(LocationAPI locationApi, ErrorCallback errorCallback, double latitude, double longitude, String query) {
        super(errorCallback);
        this.locationApi = locationApi;
        this.latitude = latitude;
        this.longitude = longitude;
        this.query = query;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return searchLocations(handle);
    }

    public Void searchLocations(TeltetroHandle handle) {
        locationApi.nativeSearchLocations(handle.getNativeHandle(), latitude, longitude, query);
        return null;
    }
}
