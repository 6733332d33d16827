/*
 * A task that asks native AccountsAPI to request a code for the given phone number. It returns
 * that call's Boolean unchanged.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

/* package */ class RequestCodeRequest extends HandleTask {
    final AccountsAPI accountsApi;
    /**
     * The number is passed as given, with no formatting or validation here.
     */
    final String phoneNumber;
    /* package */ RequestCodeRequest(AccountsAPI accountsApi, ErrorCallback callback, String phoneNumber) {
        super(callback);
        this.accountsApi = accountsApi;
        this.phoneNumber = phoneNumber;
    }

    public Boolean requestCode(TeltetroHandle handle) {
        return AccountsAPI.nativeRequestCode(handle.getNativeHandle(), phoneNumber);
    }


    @Override
    public Object execute(TeltetroHandle handle) {
        return requestCode(handle);
    }
}
