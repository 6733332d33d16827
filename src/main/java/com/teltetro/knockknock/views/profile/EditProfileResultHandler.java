/*
 * Handles the save-profile result. A true result leaves the edit screen through the presenter's
 * goBack. An error or false keeps the user on the screen and is only logged.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.view.View;

import timber.log.Timber;

import com.teltetro.knockknock.errors.ErrorReporter;

class EditProfileResultHandler extends ErrorReporter<Boolean> {
  final EditMyProfile.Presenter presenter;

  EditProfileResultHandler(EditMyProfile.Presenter presenter, View view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onError(Context context, Exception error, Boolean result) {
    if (error != null) {
      Timber.e(error, "Failed to edit profile");
    } else {
      if (result) {
        presenter.goBack();
      } else {
        Timber.e("Failed to edit profile and core says there's no issue, WTF?");
      }
    }
  }
}
