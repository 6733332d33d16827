/*
 * Reads whether contacts upload is enabled with one native call on the task's handle, and the
 * native boolean is boxed into the Boolean that execute returns.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

/* package */ class GetContactsUploadEnabledTask extends HandleTask {
    final TeltetroAPI humanApi;

    /* package */ GetContactsUploadEnabledTask(TeltetroAPI humanApi, ErrorCallback callback) {
        super(callback);
        this.humanApi = humanApi;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return contactsUploadEnabled(handle);
    }

    public Boolean contactsUploadEnabled(TeltetroHandle handle) {
        return humanApi.nativeContactsUploadEnabled(handle.getNativeHandle());
    }
}
