/*
 * A task that passes an array of ids, with the handle's native pointer, to the native batch
 * mutuals fetch in TeltetroAPI. It returns the List that call gives back without changing it.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

import java.util.List;

/* package */ class BatchFetchMutualsRequest extends HandleTask {
    final TeltetroAPI humanApi;
    /**
     * The caller's array is stored by reference and reaches native code as is, so later changes
     * made by the caller are seen.
     */
    final long[] ids;

    /* package */ BatchFetchMutualsRequest(TeltetroAPI humanApi, ErrorCallback callback, long[] ids) {
        super(callback);
        this.humanApi = humanApi;
        this.ids = ids;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return batchFetchMutuals(handle);
    }

    public List batchFetchMutuals(TeltetroHandle handle) {
        return humanApi.nativeBatchFetchMutuals(handle.getNativeHandle(), ids);
    }

}
