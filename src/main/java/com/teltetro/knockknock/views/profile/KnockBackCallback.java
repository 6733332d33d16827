/*
 * Handles the server reply to a knock back. Failure shows an error toast. Success logs, shows a
 * toast with the contact's first name, marks the local moment as accepted and rebuilds the profile
 * buttons.
 */
package com.teltetro.knockknock.views.profile;

import android.widget.Toast;

import timber.log.Timber;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

class KnockBackCallback extends ErrorCallback<Void> {
  final KnockBackConfirmListener parent;

  KnockBackCallback(KnockBackConfirmListener parent) {
    this.parent = parent;
  }

  @Override
  public void onError(Exception ex, Void unused) {
    if (ex != null) {
      Timber.e(ex, "Unable to knock back.");
      Toast.makeText(parent.presenter.mActivity, R.string.error_knocking_back, Toast.LENGTH_LONG)
          .show();
    } else {
      Timber.i("respond request to " + parent.presenter.mContact.getFullName() + " successful.");

      String name = parent.presenter.mContact.getFirstName();
      String message = AddressResources.getFormattedString(parent.presenter.mActivity, R.string.knock_back_success, name);
      Toast.makeText(parent.presenter.mActivity, message, Toast.LENGTH_LONG).show();
      // The status is changed on the cached moment instead of being refetched, and it is set
      // before setupButtons so the rebuilt buttons can show the accepted state.
      parent.presenter.mParticipantState.getMoment().setRequestStatus(KKMoment.RequestStatus.ACCEPTED);
      parent.presenter.view().setupButtons();
    }
  }
}
