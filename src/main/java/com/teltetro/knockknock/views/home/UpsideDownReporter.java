/*
 * Acts on the result of the upside-down check: a true reading opens the debug screen, a false one
 * opens the profile, and an error or missing value is only logged.
 */
package com.teltetro.knockknock.views.home;

import android.content.Context;
import android.view.View;

import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.flow.path.DebugPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import timber.log.Timber;

class UpsideDownReporter extends ErrorReporter {
  final HomeView homeView;

  UpsideDownReporter(HomeView homeView, View anchor) {
    super(anchor);
    this.homeView = homeView;
  }

  @Override public void onError(Context context, Exception exception, Object o) {
    // Bridges the generic callback to the Boolean overload, so the payload must be a Boolean or
    // null.
    onError(context, exception, (Boolean) o);
  }

  public void onError(Context context, Exception exception, Boolean upsideDown) {
    // A null reading with no error is treated like a failure, so neither screen opens.
    if (exception != null || upsideDown == null) {
      Timber.e(exception, "Error checking if upsidedown.");
    } else if (upsideDown) {
      KnockKnockNavigator.push(context, new DebugPath());
    } else {
      homeView.mHomePresenter.goToProfile();
    }
  }
}
