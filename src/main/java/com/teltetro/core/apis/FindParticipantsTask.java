/*
 * Looks up participants by messaging ids with one native call on the task's handle.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

import java.util.List;

/* package */ class FindParticipantsTask extends HandleTask {
    final TeltetroAPI humanApi;
    /**
     * The caller's array itself is kept, so changes made to it before the task runs reach the
     * native call.
     */
    final String[] messagingIds;

    /* package */ FindParticipantsTask(TeltetroAPI humanApi, ErrorCallback callback, String[] messagingIds) {
        super(callback);
        this.humanApi = humanApi;
        this.messagingIds = messagingIds;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return findParticipants(handle);
    }

    public List findParticipants(TeltetroHandle handle) {
        return humanApi.nativeFindParticipantsWithMessagingIds(handle.getNativeHandle(), messagingIds);
    }
}
