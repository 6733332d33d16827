/*
 * Background task that changes the title of the moment with the given identifier through
 * MomentsAPI.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

class ModifyTitleTask extends HandleTask {

    final MomentsAPI momentsApi;
    final String identifier;
    final String title;

    ModifyTitleTask(MomentsAPI momentsApi, ErrorCallback errorCallback, String identifier, String title) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.identifier = identifier;
        this.title = title;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return modifyTitle(handle);
    }

    /**
     * Any value from the native call is ignored and the task yields null, so a failure shows only
     * if something is thrown.
     */
    public Void modifyTitle(TeltetroHandle handle) {
        momentsApi.nativeModifyTitle(handle.getNativeHandle(), identifier, title);
        return null;
    }
}
