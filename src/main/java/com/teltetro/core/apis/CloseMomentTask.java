/*
 * Background task that closes a moment on the server through MomentsAPI. It passes flags that say
 * whether to save the moment afterwards and whether to notify participants. execute returns the
 * native call's Boolean.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;

class CloseMomentTask extends HandleTask {

    final MomentsAPI momentsApi;
    final KKMoment moment;
    final boolean saveAfterClose;
    final boolean notifyParticipants;

    CloseMomentTask(MomentsAPI momentsApi, ErrorCallback errorCallback, KKMoment moment,
                    boolean saveAfterClose, boolean notifyParticipants) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.moment = moment;
        this.saveAfterClose = saveAfterClose;
        this.notifyParticipants = notifyParticipants;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return closeMomentOnServer(handle);
    }

    /**
     * Both flags are fixed at construction, so one task instance always closes with the same
     * options.
     */
    public Boolean closeMomentOnServer(TeltetroHandle handle) {
        return momentsApi.nativeCloseMomentOnServerAndSave(handle.getNativeHandle(), moment, saveAfterClose, notifyParticipants);
    }
}
