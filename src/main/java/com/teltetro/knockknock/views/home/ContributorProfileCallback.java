/*
 * Handles the result of loading a contributor: on success it opens that contributor's profile on
 * the presenter's view; otherwise it logs, shows a long toast and finishes the activity.
 */
package com.teltetro.knockknock.views.home;

import android.widget.Toast;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import timber.log.Timber;

final class ContributorProfileCallback extends ErrorCallback {
  final Home.HomePresenter presenter;

  ContributorProfileCallback(Home.HomePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Entry point from ErrorCallback; the payload must be a KKTeltetro or null, or the cast throws
   * ClassCastException.
   */
  @Override public void onError(Exception error, Object o) {
    onLoaded(error, (KKTeltetro) o);
  }

  public void onLoaded(Exception error, KKTeltetro teltetro) {
    if (error == null && teltetro != null) {
      KnockKnockNavigator.push(presenter.view(), new ProfilePath(teltetro));
    } else {
      Timber.e(error, "Error fetching contributor.");
      Toast.makeText(presenter.mActivity, R.string.error_contributor_load_failed, Toast.LENGTH_LONG).show();
      presenter.mActivity.finish();
    }
  }
}
