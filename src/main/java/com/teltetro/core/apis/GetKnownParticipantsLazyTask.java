/*
 * Fetches the first page of known participants natively, wraps it in a KKPeopleLazyList and
 * returns that as the task's result.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKPeopleLazyList;

/* package */ class GetKnownParticipantsLazyTask extends HandleTask {
    final TeltetroAPI humanApi;
    /**
     * Sets the size of the first page only, because the cursor values are fixed to their start
     * values in getKnownParticipants.
     */
    final int pageSize;

    /* package */ GetKnownParticipantsLazyTask(TeltetroAPI humanApi, ErrorCallback callback, int pageSize) {
        super(callback);
        this.humanApi = humanApi;
        this.pageSize = pageSize;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return getKnownParticipants(handle);
    }

    public KKPeopleLazyList getKnownParticipants(TeltetroHandle handle) {
        // The first page: no cursor yet, so empty names and time 0.
        return new KKPeopleLazyList(humanApi.nativeGetKnownParticipantsAfter(
                handle.getNativeHandle(), "", "", 0, pageSize));
    }
}
