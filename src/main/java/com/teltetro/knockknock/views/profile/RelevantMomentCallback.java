package com.teltetro.knockknock.views.profile;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI.ParticipantState;

import j.a.a_2;

class RelevantMomentCallback extends ErrorCallback<ParticipantState> {
  final Profile.Presenter presenter;

  RelevantMomentCallback(Profile.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onComplete(Exception error, ParticipantState result) {
    if (error == null) {
      presenter.mParticipantState = result;
    } else {
      a_2.c(error, "Error getting relevant moment.");
    }
    // Binds even on error, keeping the earlier participant state, so the screen still gets bound.
    presenter.bind();
  }
}
