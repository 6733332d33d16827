/*
 * Background task that fetches a page of request moments older than a time and id cursor, passing
 * limit through. It returns the array from MomentsAPI.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;

class GetRequestsBeforeTask extends HandleTask {

    final MomentsAPI momentsApi;
    final long beforeTime;
    final long beforeId;
    final int limit;

    GetRequestsBeforeTask(MomentsAPI momentsApi, ErrorCallback errorCallback, long beforeTime, long beforeId, int limit) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.beforeTime = beforeTime;
        this.beforeId = beforeId;
        this.limit = limit;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchRequestsBefore(handle);
    }

    public KKMoment[] fetchRequestsBefore(TeltetroHandle handle) {
        // Calls MomentsAPI.getRequestsBefore with the native handle and the cursor, in the same
        // argument order the other page tasks use.
        return momentsApi.getRequestsBefore(handle.getNativeHandle(), beforeTime,
                beforeId, limit);
    }
}
