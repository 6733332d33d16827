/*
 * Carries the result of a sign-up data fetch to the welcome presenter: onError passes its
 * exception and payload to handleSignUpData, which logs failures and, on success, hides the
 * loading state before asking the presenter whether to go to user info.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.accounts.UserSignUpData;
import timber.log.Timber;

/**
 * Receives either an error or the fetched sign-up data for the welcome screen.
 */
class SignUpDataCallback extends ErrorCallback
{
  final FUEWelcome.Presenter presenter;
  SignUpDataCallback(FUEWelcome.Presenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public void onError(Exception e, Object o)
  {
    // The payload is cast to UserSignUpData; a null payload passes the cast, while an object of
    // another type throws a ClassCastException.
    handleSignUpData(e, (UserSignUpData) o);
  }

  public void handleSignUpData(Exception e, UserSignUpData signUpData)
  {
    // On error only a debug log is written; loading stays displayed and no navigation follows.
    if (e != null) {
      if (e != null)
        Timber.d(e, "Failed on fetch user signup data");
    } else {
      if (signUpData != null) {
        // Loading is switched off before checkGoToUserInfo, so the presenter carries on with the
        // indicator already hidden.
        presenter.view().displayLoading(false);
        presenter.checkGoToUserInfo(signUpData);
      } else {
        // With no error and no data, the result is only logged, and the screen is left as it was.
        Timber.d("Failed to fetch user signup data and core thinks there's no error");
      }
    }
  }

}
