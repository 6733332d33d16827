/*
 * Logs connection events of the Google API client used by the location editor; neither callback
 * changes presenter state.
 */
package com.teltetro.knockknock.views.profile;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import timber.log.Timber;

class LocationConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
  final EditLocation.Presenter presenter;

  LocationConnectionCallbacks(EditLocation.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onConnected(Bundle bundle) {
    Timber.i("We are connected!");
  }

  @Override
  public void onConnectionSuspended(int i) {
    // i is the suspension cause passed in by the client and is logged as is.
    Timber.i("On connection suspended: " + i);
  }
}
