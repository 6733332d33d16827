/*
 * Turns contacts upload on or off with one native call on the task's handle, and because there is
 * nothing to hand back, execute yields null.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

/* package */ class SetContactsUploadEnabledTask extends HandleTask {
    final TeltetroAPI humanApi;
    final boolean enabled;

    /* package */ SetContactsUploadEnabledTask(TeltetroAPI humanApi, ErrorCallback callback, boolean enabled) {
        super(callback);
        this.humanApi = humanApi;
        this.enabled = enabled;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return enableContactsUpload(handle);
    }

    /**
     * Declaring Void and returning null lets this method fit execute's Object result.
     */
    public Void enableContactsUpload(TeltetroHandle handle) {
        humanApi.nativeEnableContactsUpload(handle.getNativeHandle(), enabled);
        return null;
    }
}
