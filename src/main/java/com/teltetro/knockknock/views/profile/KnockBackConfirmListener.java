/*
 * Knock-back confirmation dialog handler. The positive button sends a response to the current
 * moment's request through MomentsAPI, and KnockBackCallback handles the reply.
 */
package com.teltetro.knockknock.views.profile;

import android.content.DialogInterface;

import timber.log.Timber;

import com.teltetro.core.apis.MomentsAPI;

/**
 * User confirms to knock back the profile
 */

class KnockBackConfirmListener implements DialogInterface.OnClickListener {
  final Profile.Presenter presenter;

  KnockBackConfirmListener(Profile.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Any other button is unexpected for this dialog. It is only logged at wtf level, and nothing
    // is sent.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      MomentsAPI.getInstance().respondToRequest(presenter.mParticipantState.getMoment().getIdentifier(), true, new KnockBackCallback(this));
    } else {
      Timber.wtf("Unknown Dialog button type: " + which);
    }
  }
}
