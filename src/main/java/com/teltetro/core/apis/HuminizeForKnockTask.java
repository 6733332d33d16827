/*
 * Passes a display string to a single native call on the task's handle and returns the List that
 * call produces as the task's result.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

import java.util.List;

/* package */ class HuminizeForKnockTask extends HandleTask {
    final TeltetroAPI humanApi;
    /**
     * Forwarded unchanged, with no checks on it, null included.
     */
    final String displayStr;

    /* package */ HuminizeForKnockTask(TeltetroAPI humanApi, ErrorCallback callback, String displayStr) {
        super(callback);
        this.humanApi = humanApi;
        this.displayStr = displayStr;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return huminizeForKnock(handle);
    }

    public List huminizeForKnock(TeltetroHandle handle) {
        return humanApi.nativeHuminizeForKnock(handle.getNativeHandle(), displayStr);
    }
}
