/*
 * Receives the Places details lookup started by a suggestion tap. A failed status or an empty
 * result is logged and ends the flow. Otherwise it takes the first place's coordinates, hides the
 * keyboard and uploads them to LocationAPI, and ReverseGeocodeCallback carries the resulting
 * location back.
 */
package com.teltetro.knockknock.views.profile;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.maps.model.LatLng;
import com.teltetro.core.apis.LocationAPI;
import com.teltetro.knockknock.utils.LayoutUtils;
import timber.log.Timber;

class PlaceDetailsCallback implements ResultCallback {
  final EditLocation.Presenter presenter;

  PlaceDetailsCallback(EditLocation.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Result result) {
    // The cast expects the PlaceBuffer that a getPlaceById lookup yields.
    handlePlaceDetails((PlaceBuffer) result);
  }

  public void handlePlaceDetails(PlaceBuffer places) {
    if (!places.getStatus().isSuccess()) {
      Timber.e("Place query did not complete. Error: " + places.getStatus().toString());
      // Every exit releases the buffer, so no path keeps it held.
      places.release();
      return;
    }

    if (places.getCount() == 0) {
      Timber.e("Place query returned no places.");
      places.release();
      return;
    }

    LatLng latLng;
      // Only the first place is used, and its coordinates are copied out before release because
      // entries of a released buffer must not be read.
      latLng = places.get(0).getLatLng();
    places.release();
    LayoutUtils.hideKeyboard(presenter.mActivity);

    // The callback keeps the coordinates for logging if the reply comes back empty.
    LocationAPI.getInstance().uploadLocation(latLng.latitude, latLng.longitude, new ReverseGeocodeCallback(this, latLng));
  }
}
