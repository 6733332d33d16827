package com.teltetro.knockknock.views.profile;

import android.content.Context;

import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.LoginProvider;
import com.teltetro.core.login.LoginListener;

class FacebookLoginListener implements LoginListener {
  final EditMyProfile.Presenter presenter;

  FacebookLoginListener(EditMyProfile.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFacebookLoginComplete(String accessToken, Exception e) {
    // The loading screen is shown only when a token arrived; a missing token without an error is
    // just logged.
    if (e != null) {
      j.a.a_2.d(e, "Failed to log in to Facebook");
    } else if (accessToken != null) {
      ((EditMyProfileView) presenter.getView()).showLoadingScreen();
      final Context context = ((EditMyProfileView) presenter.getView()).getContext();

      // Authenticating with the token comes first, so that linkAccount has Facebook credentials to
      // link.
      AccountsAPI.getInstance().authenticateFacebook(accessToken);
      AccountsAPI.getInstance().linkAccount(LoginProvider.FACEBOOK, new AccountAuthCallback(this, context));
    } else {
      j.a.a_2.d("OnFacebookLoginComplete called with no access token");
    }
  }
}
