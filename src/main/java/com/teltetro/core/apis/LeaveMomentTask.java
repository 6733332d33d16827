/*
 * Background task that passes the stored moment to MomentsAPI's native leave call and returns its
 * Boolean as the task value. The moment object itself is not modified here.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;

class LeaveMomentTask extends HandleTask {

    final MomentsAPI momentsApi;
    final KKMoment moment;

    LeaveMomentTask(MomentsAPI momentsApi, ErrorCallback errorCallback, KKMoment moment) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.moment = moment;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return leaveMoment(handle);
    }

    public Boolean leaveMoment(TeltetroHandle handle) {
        return momentsApi.nativeLeaveMoment(handle.getNativeHandle(), moment);
    }
}
