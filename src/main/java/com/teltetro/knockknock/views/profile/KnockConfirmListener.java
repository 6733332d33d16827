/*
 * On the positive button, sends a knock request for the presenter's contact with the last known
 * entity location. KnockResultCallback reads the presenter and view back from this listener.
 */
package com.teltetro.knockknock.views.profile;

import android.content.DialogInterface;

import timber.log.Timber;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.knockknock.utils.LocationHelper;

/**
 * User selects to knock the profile
 */

class KnockConfirmListener implements DialogInterface.OnClickListener {
  final Profile.Presenter presenter;
  final ProfileView view;

  KnockConfirmListener(Profile.Presenter presenter, ProfileView view) {
    this.presenter = presenter;
    this.view = view;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      // The location is read when the user confirms, not when the dialog opened.
      MomentsAPI.getInstance().sendRequest(presenter.mContact, LocationHelper.getLastEntityLocation(), new KnockResultCallback(this));
    } else {
      // Any other button is only logged, and no request goes out.
      Timber.wtf("Unknown Dialog button type: " + which);
    }
  }
}
