/*
 * Reacts when the Google API client for the location editor cannot connect. It logs the
 * ConnectionResult and shows a short toast on the presenter's activity saying place autocomplete
 * failed. Nothing here retries the connection.
 */
package com.teltetro.knockknock.views.profile;

import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.teltetro.knockknock.R;
import timber.log.Timber;

class LocationConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener{
  final EditLocation.Presenter presenter;

  LocationConnectionFailedListener(EditLocation.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    Timber.i("Failed on connect to google api client with result: " + connectionResult.toString());
    // The presenter's activity is used as the toast context, not the view.
    Toast.makeText(presenter.mActivity, R.string.error_places_autocomplete, Toast.LENGTH_SHORT).show();
  }
}
