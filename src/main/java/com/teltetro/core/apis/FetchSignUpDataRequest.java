/*
 * A task that returns UserSignUpData from the static native fetch in AccountsAPI, using the
 * handle's native pointer. The data passes through unchanged.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.accounts.UserSignUpData;

/* package */ class  FetchSignUpDataRequest extends HandleTask {
    final AccountsAPI accountsApi;
    /* package */ FetchSignUpDataRequest(AccountsAPI accountsApi, ErrorCallback callback) {
        super(callback);
        this.accountsApi = accountsApi;
    }

    public UserSignUpData fetchSignUpData(TeltetroHandle handle) {
        return AccountsAPI.nativeFetchSignUpData(handle.getNativeHandle());

    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchSignUpData(handle);
    }
}
