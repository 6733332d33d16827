/*
 * Background task that sends a phone number and confirmation code to AccountsAPI's native confirm
 * call and returns its Boolean as the task result.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

class ConfirmPhoneTask extends HandleTask {

    final AccountsAPI accountsApi;
    final String phoneNumber;
    final String code;

    ConfirmPhoneTask(AccountsAPI accountsApi, ErrorCallback errorCallback, String phoneNumber, String code) {
        super(errorCallback);
        this.accountsApi = accountsApi;
        this.phoneNumber = phoneNumber;
        this.code = code;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return confirmPhone(handle);
    }

    /**
     * No checks are done here: a null or empty number or code goes to the native call unchanged.
     */
    public Boolean confirmPhone(TeltetroHandle handle) {
        return accountsApi.nativeConfirmPhone(handle.getNativeHandle(), phoneNumber, code);
    }
}
