/*
 * Applies the freshly fetched contributor. It closes any dialog parked on the presenter, stores
 * the new contact and rebinds the profile view. On error only a log is written, and a parked
 * dialog stays open.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.view.View;

import timber.log.Timber;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;

class MeTeltetroCallback extends ErrorReporter<KKTeltetro> {

  final Profile.Presenter presenter;
  final ProfileView view;

  MeTeltetroCallback(Profile.Presenter presenter, View view, ProfileView profileView) {
    super(view);
    this.presenter = presenter;
    this.view = profileView;
  }

  @Override public void onError(Context context, Exception error, KKTeltetro teltetro) {
    if (error != null) {
      Timber.e(error, "Encounter error when fetching meTeltetro");
    } else {
      if (presenter.mDismissDialog != null) {
        presenter.mDismissDialog.dismiss();
        // The field is cleared after dismissing so that a later fetch does not dismiss the same
        // dialog again.
        presenter.mDismissDialog = null;
      }
      presenter.mContact = teltetro;
      view.bindContact();
    }
  }
}
