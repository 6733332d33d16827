package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;

/**
 * Location operations, each posted as an async native operation on the main handle.
 */
public class LocationAPI {

    public static LocationAPI getInstance() {
        return TeltetroCore.getInstance().getLocationApi();
    }

    /**
     * Uploads the position as the user's current location, then answers the callback with that
     * position reverse geocoded into a Location (null when nothing matches).
     */
    public void uploadLocation(double latitude, double longitude, ErrorCallback callback) {
        uploadLocationSilently(latitude, longitude);
        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task = new ReverseGeocodeTask(this, callback, TeltetroCore.getInstance(),
                latitude, longitude);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void uploadLocationSilently(double latitude, double longitude) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task = new LocationUploadTask(this, null, latitude, longitude);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void searchLocations(double latitude, double longitude, String query, ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task = new SearchLocationsTask(this, callback, latitude, longitude, query);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    protected native boolean nativeUploadUserCurrentLocation(long nativeLazy, double latitude, double longitude);

    protected native void nativeSearchLocations(long nativeLazy, double latitude, double longitude, String query);
}
