/*
 * Handles the reply to a user fetch made from the profile editor. On success it navigates backward
 * to a ProfilePath built from the fetched KKTeltetro and hides the keyboard. An exception, or a
 * null user with no exception, is only logged and leaves the editor on screen.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayoutUtils;
import flow.Flow;
import timber.log.Timber;

class ProfileFetchCallback extends ErrorReporter {
  final EditMyProfile.Presenter presenter;

  ProfileFetchCallback(EditMyProfile.Presenter presenter, View view) {
    // The error reporter is built from a View here, while ContributorLoadCallback passes a
    // Context.
    super(view);
    this.presenter = presenter;
  }

  @Override
  public void onError(Context context, Exception e, Object param) {
    // onError receives both outcomes: e is null on success, and param then carries the fetched
    // user.
    handleProfileFetch(context, e, (KKTeltetro) param);
  }

  public void handleProfileFetch(Context context, Exception e, KKTeltetro param) {
    if (e != null) {
      Timber.e(e, "Failed to fetch user");
    } else {
      if (param != null) {
        Timber.d("Go from EditMyProfile View to ProfileView");
        // The BACKWARD direction makes the move to the profile look like a return instead of a new
        // screen.
        KnockKnockNavigator.navigateWithDirection(context, new ProfilePath(param), Flow.Direction.BACKWARD);
        LayoutUtils.hideKeyboard(presenter.mActivity);
      } else {
        Timber.e("Failed to fetch user and core has no error, WTF?");
      }
    }
  }
}
