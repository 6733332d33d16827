/*
 * Fetches the mutuals of one account with a single native call on the handle the task runs with.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

import java.util.List;

/* package */ class FetchMutualsTask extends HandleTask {
    final TeltetroAPI humanApi;
    final long accountId;

    /* package */ FetchMutualsTask(TeltetroAPI humanApi, ErrorCallback callback, long accountId) {
        super(callback);
        this.humanApi = humanApi;
        this.accountId = accountId;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchMutuals(handle);
    }

    /**
     * The handle's native pointer and the stored account id go straight to TeltetroAPI, and the
     * List it returns is passed on unchanged.
     */
    public List fetchMutuals(TeltetroHandle handle) {
        return humanApi.nativeFetchMutuals(handle.getNativeHandle(), accountId);
    }
}
