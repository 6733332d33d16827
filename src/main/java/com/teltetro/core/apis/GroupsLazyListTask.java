/*
 * Builds the initial groups list. It fetches the channels the user administers and the first page
 * of groups, then wraps both arrays in a KKGroupsLazyList.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKGroupsLazyList;

class GroupsLazyListTask extends HandleTask {

    final MomentsAPI momentsApi;
    final int limit;

    GroupsLazyListTask(MomentsAPI momentsApi, ErrorCallback errorCallback, int limit) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.limit = limit;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchGroupsList(handle);
    }

    public KKGroupsLazyList fetchGroupsList(TeltetroHandle handle) {
        // The cursor starts at the present in whole seconds, so 5,999 ms becomes 5, and the id
        // starts at 0.
        long beforeTime = System.currentTimeMillis() / 1000;
        long beforeId = 0;
        // Java evaluates arguments left to right, so the administered channels are fetched before
        // the groups page.
        return new KKGroupsLazyList(
                momentsApi.nativeGetUserAdministratedChannels(handle.getNativeHandle()),
                momentsApi.nativeGetGroupsBefore(handle.getNativeHandle(), beforeTime, beforeId, limit));
    }
}
