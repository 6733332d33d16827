package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;

/**
 * Ends a sign-up: clears the in-progress flag, so a later completeSignup runs again, and tells the
 * listeners whether it succeeded.
 */
/* package */ class AccountsCallback extends ErrorCallback {
    final AccountsAPI accountsApi;

    /* package */ AccountsCallback(AccountsAPI accountsApi) {
        this.accountsApi = accountsApi;
    }

    @Override
    public void onError(Exception error, Object payload) {
        accountsApi.signUpInProgress = false;
        accountsApi.notifyListeners(error == null);
    }
}
