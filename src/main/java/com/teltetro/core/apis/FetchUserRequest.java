/*
 * A task that fetches the current user as a KKTeltetro through the native call in TeltetroAPI. It
 * returns the value unchanged, so a null from native code becomes the task's result.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKTeltetro;

/* package */ class FetchUserRequest extends HandleTask {
    final TeltetroAPI humanApi;
    /* package */ FetchUserRequest(TeltetroAPI humanApi, ErrorCallback callback) {
        super(callback);
        this.humanApi = humanApi;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchUser(handle);
    }

    public KKTeltetro fetchUser(TeltetroHandle handle) {
        return humanApi.nativeFetchUser(handle.getNativeHandle());
    }

}
