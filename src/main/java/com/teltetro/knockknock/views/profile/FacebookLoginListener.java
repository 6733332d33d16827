/*
 * Receives the outcome of a Facebook login started from the profile editor. An error is only
 * logged. A token shows the loading screen, authenticates with that token and links the Facebook
 * provider to the account, and AccountAuthCallback receives the link result.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;

import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.LoginProvider;
import com.teltetro.core.login.LoginListener;
import timber.log.Timber;

class FacebookLoginListener implements LoginListener {
  final EditMyProfile.Presenter presenter;

  FacebookLoginListener(EditMyProfile.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFacebookLoginComplete(String accessToken, Exception e) {
    if (e != null) {
      Timber.e(e, "Failed to log in to Facebook");
    } else if (accessToken != null) {
      presenter.view().showLoadingScreen();
      // The context is read now and handed to the callback that later reloads the contributor.
      final Context context = presenter.view().getContext();

      AccountsAPI.getInstance().authenticateFacebook(accessToken);
      AccountsAPI.getInstance().linkAccount(LoginProvider.FACEBOOK, new AccountAuthCallback(this, context));
    } else {
      // The login reported neither an error nor a token, so nothing is linked and the loading
      // screen was never shown.
      Timber.e("OnFacebookLoginComplete called with no access token");
    }
  }
}
