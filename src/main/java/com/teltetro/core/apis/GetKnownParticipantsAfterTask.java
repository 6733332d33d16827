/*
 * Fetches the page of known participants after a cursor with one native call, and gives a
 * KKTeltetro array as the task's result.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKTeltetro;

/* package */ class GetKnownParticipantsAfterTask extends HandleTask {
    final TeltetroAPI humanApi;
    /**
     * lastName, lastEmail and createdMillis are the cursor, and GetKnownParticipantsLazyTask and
     * LoadContactsTask start from empty strings and 0 to get the first page.
     */
    final String lastName;
    final String lastEmail;
    final long createdMillis;
    /**
     * Maximum rows in the returned page.
     */
    final int pageSize;

    /* package */ GetKnownParticipantsAfterTask(TeltetroAPI humanApi, ErrorCallback callback, String lastName, String lastEmail, long createdMillis, int pageSize) {
        super(callback);
        this.humanApi = humanApi;
        this.lastName = lastName;
        this.lastEmail = lastEmail;
        this.createdMillis = createdMillis;
        this.pageSize = pageSize;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return getKnownParticipantsAfter(handle);
    }

    public KKTeltetro[] getKnownParticipantsAfter(TeltetroHandle handle) {
        return humanApi.nativeGetKnownParticipantsAfter(handle.getNativeHandle(), lastName, lastEmail,
                createdMillis, pageSize);
    }
}
