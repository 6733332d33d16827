/*
 * Background task that authorizes the stored moment through MomentsAPI using the handle's native
 * handle.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;

class AuthorizeMomentTask extends HandleTask {

    final MomentsAPI momentsApi;
    final KKMoment moment;

    AuthorizeMomentTask(MomentsAPI momentsApi, ErrorCallback errorCallback, KKMoment moment) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.moment = moment;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return authorizeMoment(handle);
    }

    /**
     * The moment returned by the native call, not the stored one, becomes the task's result.
     */
    public KKMoment authorizeMoment(TeltetroHandle handle) {
        return momentsApi.nativeAuthorize(handle.getNativeHandle(), moment);
    }
}
