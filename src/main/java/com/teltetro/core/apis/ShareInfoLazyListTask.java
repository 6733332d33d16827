/*
 * Builds the first page of the share contact list. It asks MomentsAPI for items before the current
 * time in seconds and wraps them, with the limit, in a KKShareInfoLazyList.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKShareInfoLazyList;

class ShareInfoLazyListTask extends HandleTask {

    final MomentsAPI momentsApi;
    final int limit;

    ShareInfoLazyListTask(MomentsAPI momentsApi, ErrorCallback errorCallback, int limit) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.limit = limit;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchShareContactList(handle);
    }

    public KKShareInfoLazyList fetchShareContactList(TeltetroHandle handle) {
        long beforeTime = System.currentTimeMillis() / 1000;
        // Source type 0, id 0, hidden false, and an empty query, page token and filter make up the
        // starting request.
        MomentsAPI.ShareContactItem[] items = momentsApi.nativeGetShareContactItemsBefore(
                handle.getNativeHandle(), beforeTime, 0, 0, "", false, "", "", limit);

        return new KKShareInfoLazyList(limit, items);
    }
}
