package com.teltetro.knockknock.views.profile;

import android.widget.Toast;

import timber.log.Timber;

import com.teltetro.core.ErrorCallback;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

class DismissKnockCallback extends ErrorCallback<Void> {
  final Profile.Presenter presenter;

  DismissKnockCallback(Profile.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * On failure the user stays here and sees a toast. Only a successful dismissal calls goBack
   * with the profile view.
   */
  @Override public void onError(Exception error, Void nothing) {
    if (error != null) {
      Timber.e(error, "Unable to dismiss knock.");
      Toast.makeText(presenter.mActivity, R.string.error_dismissing_knock, Toast.LENGTH_LONG)
          .show();
    } else {
      KnockKnockNavigator.goBack(presenter.view());
    }
  }
}
