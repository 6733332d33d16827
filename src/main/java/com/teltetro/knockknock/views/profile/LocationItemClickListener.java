/*
 * Handles a tap on an autocomplete suggestion in the location editor. It shows the loading
 * indicator, then takes one of two paths. If the id is not empty, it asks the Places API for
 * details of the chosen place and the presenter's details callback takes over. Otherwise it
 * returns a bare location built from the suggestion's text at once.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.location.places.Places;
import com.teltetro.core.entities.Location;
import com.teltetro.knockknock.services.autocomplete.Prediction;
import timber.log.Timber;

class LocationItemClickListener implements AdapterView.OnItemClickListener {
  final EditLocation.Presenter presenter;

  LocationItemClickListener(EditLocation.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    // The indicator is shown before either path runs.
    presenter.view().setLoadingIndicatorVisible();


    final Prediction item = presenter.mAdapter.getPrediction(i);
    // The suggestion's primary text is the value sent as the place id.
    String placeId = String.valueOf(item.primaryText);
    Timber.i("Autocomplete item selected: " + item.fullText);

    // An empty id string takes the bare-location path instead of a details lookup.
    if (placeId.length() > 0) {
      Places.GeoDataApi.getPlaceById(presenter.mGoogleApiClient, placeId)
          .setResultCallback(presenter.mUpdatePlaceDetailsCallback);
      Timber.i("Called getPlaceById to get Place details for " + item.primaryText);
    } else {
      // No place id: hand back the prediction text as a bare location.
      final Location location = new Location(item.toString(), null, item.toString(), null, null, null, null, 0.0, 0.0);
      // The Location passes its text twice and coordinates 0.0, 0.0, and goBack hands it to the
      // presenter without any lookup.
      presenter.goBack(location);
    }
  }
}
