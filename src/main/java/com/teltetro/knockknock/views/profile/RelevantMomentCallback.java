/*
 * Stores the participant state fetched for this profile, then binds the presenter. bind also runs
 * on failure, with the previous state kept.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI.ParticipantState;

import timber.log.Timber;

class RelevantMomentCallback extends ErrorCallback<ParticipantState> {
  final Profile.Presenter presenter;

  RelevantMomentCallback(Profile.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError(Exception error, ParticipantState result) {
    if (error == null) {
      // A null result with no error still replaces the stored state.
      presenter.mParticipantState = result;
    } else {
      Timber.w(error, "Error getting relevant moment.");
    }
    presenter.bind();
  }
}
