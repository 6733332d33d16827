package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;

/**
 * Lists the channel moments the current user administers.
 */
class UserAdministratedChannelsTask extends HandleTask {

    final MomentsAPI momentsApi;

    UserAdministratedChannelsTask(MomentsAPI momentsApi, ErrorCallback errorCallback) {
        super(errorCallback);
        this.momentsApi = momentsApi;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchUserAdministratedChannels(handle);
    }

    public KKMoment[] fetchUserAdministratedChannels(TeltetroHandle handle) {
        return momentsApi.nativeGetUserAdministratedChannels(handle.getNativeHandle());
    }
}
