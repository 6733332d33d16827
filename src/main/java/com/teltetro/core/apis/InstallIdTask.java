/*
 * Background task that reads the install id string from MomentsAPI using the handle's native
 * handle and returns it as the task result.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

class InstallIdTask extends HandleTask {

    final MomentsAPI momentsApi;

    InstallIdTask(MomentsAPI momentsApi, ErrorCallback errorCallback) {
        super(errorCallback);
        this.momentsApi = momentsApi;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchInstallId(handle);
    }

    public String fetchInstallId(TeltetroHandle handle) {
        return momentsApi.getInstallId(handle.getNativeHandle());
    }
}
