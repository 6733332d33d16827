/*
 * Fetches one page of the core's contacts after a cursor with a native call, and returns the
 * KKTeltetro array as the task's result.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKTeltetro;

/* package */ class GetContactsAfterTask extends HandleTask {
    final TeltetroAPI humanApi;
    /**
     * firstName, lastName, suffix and createdAfter together form the cursor, and LoadContactsTask
     * asks for the first page by passing empty strings and 0.
     */
    final String firstName;
    final String lastName;
    final String suffix;
    final long createdAfter;
    /**
     * Caps how many contacts one page holds.
     */
    final int pageSize;

    /* package */ GetContactsAfterTask(TeltetroAPI humanApi, ErrorCallback callback, String firstName, String lastName, String suffix, long createdAfter, int pageSize) {
        super(callback);
        this.humanApi = humanApi;
        this.firstName = firstName;
        this.lastName = lastName;
        this.suffix = suffix;
        this.createdAfter = createdAfter;
        this.pageSize = pageSize;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return getContactsAfter(handle);
    }

    public KKTeltetro[] getContactsAfter(TeltetroHandle handle) {
        return humanApi.nativeGetContactsAfter(handle.getNativeHandle(), firstName, lastName, suffix,
                createdAfter, pageSize);
    }
}
