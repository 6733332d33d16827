/*
 * Background task that looks up a moment by its message thread id through MomentsAPI and returns
 * the native result unchanged as the task value.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;

class FindMomentByThreadTask extends HandleTask {

    final MomentsAPI momentsApi;
    final String messageThreadId;

    FindMomentByThreadTask(MomentsAPI momentsApi, ErrorCallback errorCallback, String messageThreadId) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.messageThreadId = messageThreadId;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return findMomentByMessageThread(handle);
    }

    public KKMoment findMomentByMessageThread(TeltetroHandle handle) {
        return momentsApi.nativeFindMomentWithMessageThreadId(
                handle.getNativeHandle(), messageThreadId);
    }
}
