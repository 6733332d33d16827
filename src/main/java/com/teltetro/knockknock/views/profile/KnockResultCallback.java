/*
 * Handles the reply to a sent knock. An error shows a toast. Success shows a toast with the
 * contact's first name, stores the returned moment in participant state, refreshes the buttons and
 * requests a high-accuracy location upload tied to that moment.
 */
package com.teltetro.knockknock.views.profile;

import android.widget.Toast;

import timber.log.Timber;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.utils.LocationHelper;

class KnockResultCallback extends ErrorCallback<KKMoment> {
  final KnockConfirmListener parent;

  KnockResultCallback(KnockConfirmListener parent) {
    this.parent = parent;
  }

  @Override
  public void onError(Exception ex, KKMoment moment) {
    if (ex != null) {
      Timber.e(ex, "Failed to send knock request");
      Toast.makeText(parent.presenter.mActivity, R.string.error_knocking, Toast.LENGTH_LONG).show();
    } else {
      Timber.i("Send request to " + parent.presenter.mContact.getFullName() + " successful.");

      String name = parent.presenter.mContact.getFirstName();
      String message =
          AddressResources.getFormattedString(parent.presenter.mActivity, R.string.knock_success, name);
      Toast.makeText(parent.presenter.mActivity, message, Toast.LENGTH_LONG).show();
      // The moment is stored before setupButtons so that the rebuilt buttons reflect the new
      // request.
      parent.presenter.mParticipantState.setMoment(moment);
      parent.view.setupButtons();

      // Runs only on success, because the upload is keyed by the returned moment's identifier.
      LocationHelper.requestHighAccuracyUpload(parent.presenter.mActivity, moment.getIdentifier());
    }
  }
}
