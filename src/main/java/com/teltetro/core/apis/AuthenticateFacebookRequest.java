/*
 * A task that passes a Facebook token, together with the handle's native pointer, to the static
 * native Facebook authentication in AccountsAPI. Its execute method returns the Boolean that call
 * gives back.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

/**
 * @hide
 */
class AuthenticateFacebookRequest extends HandleTask {
    final AccountsAPI accountsApi;
    final String token;

    /* package */ AuthenticateFacebookRequest(AccountsAPI accountsApi, ErrorCallback callback, String token) {
        super(callback);
        this.accountsApi = accountsApi;
        this.token = token;
    }

    public Boolean authenticateFacebook(TeltetroHandle handle) {
        return AccountsAPI.nativeAuthenticateFacebook(handle.getNativeHandle(), token);
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return authenticateFacebook(handle);
    }
}
