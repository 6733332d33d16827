/*
 * A task that returns the Layer token read by the static native call in AccountsAPI for the
 * handle's native pointer.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

/* package */ class LayerTokenRequest extends HandleTask {
    final AccountsAPI accountsApi;
    /* package */ LayerTokenRequest(AccountsAPI accountsApi, ErrorCallback callback) {
        super(callback);
        this.accountsApi = accountsApi;
    }

    public String fetchLayerToken(TeltetroHandle handle) {
        return AccountsAPI.nativeGetLayerToken(handle.getNativeHandle());
    }


    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchLayerToken(handle);
    }
}
