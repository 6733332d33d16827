/*
 * Receives the location that LocationAPI builds from uploaded coordinates. A non-null location
 * goes back to the location editor through the presenter of the PlaceDetailsCallback that started
 * the upload. An exception or a null result is only logged.
 */
package com.teltetro.knockknock.views.profile;

import com.google.android.gms.maps.model.LatLng;
import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.Location;
import timber.log.Timber;

class ReverseGeocodeCallback extends ErrorCallback {
  /**
   * Used only in the log message when no location comes back.
   */
  final LatLng latLng;
  final PlaceDetailsCallback placeDetailsCallback;

  ReverseGeocodeCallback(PlaceDetailsCallback placeDetailsCallback, LatLng latLng) {
    this.placeDetailsCallback = placeDetailsCallback;
    this.latLng = latLng;
  }

  @Override
  public void onError(Exception e, Object param) {
    // onError receives both outcomes: e is null on success, and param then holds the location or
    // null.
    handleGeocodeResult(e, (Location) param);
  }

  public void handleGeocodeResult(Exception e, Location param) {
    if (e != null) {
      Timber.e(e, "Got exception trying to reverse geocode.");
    } else if (param != null) {
      placeDetailsCallback.presenter.goBack(param);
    } else {
      // With neither an exception nor a location, the editor stays open and only this log records
      // the coordinates.
      Timber.e("Failed to get location from lat: " + latLng.latitude + ", lon: " + latLng.longitude + ", possible an Internet error?");
    }
  }
}
