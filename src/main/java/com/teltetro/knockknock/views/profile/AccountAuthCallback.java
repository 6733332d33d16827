/*
 * Handles the result of linking a Facebook login to the account. A failed link shows an error
 * toast on the presenter's activity, and a successful one asks the presenter to reload the
 * contributor.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.widget.Toast;

import com.teltetro.core.apis.LoginProvider;
import com.teltetro.core.apis.ProviderAuthListener;
import com.teltetro.knockknock.R;

class AccountAuthCallback implements ProviderAuthListener {
  /**
   * Context captured when the login finished; it is passed to fetchContributor instead of the
   * activity.
   */
  final Context context;
  final FacebookLoginListener facebookListener;

  AccountAuthCallback(FacebookLoginListener facebookListener, Context context) {
    this.facebookListener = facebookListener;
    this.context = context;
  }

  @Override
  public void onAuthStateChanged(LoginProvider provider, final boolean isLinked) {
    // Starts true, so only a failed link skips the reload.
    boolean allowFetch = true;

    if (!isLinked) {
      Toast.makeText(facebookListener.presenter.mActivity, R.string.authentication_failed, Toast.LENGTH_LONG).show();
      allowFetch = false;
    }

    if (allowFetch) {
      facebookListener.presenter.fetchContributor(context);
    }
  }
}
