/*
 * Background task that fetches a page of share contact items. It passes a time and id cursor, a
 * source type, search query, hidden flag, page token, filter and limit unchanged to MomentsAPI,
 * and returns the resulting array.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

class GetShareContactItemsTask extends HandleTask {

    final MomentsAPI momentsApi;
    final long beforeTime;
    final int sourceType;
    final long beforeId;
    final String query;
    final boolean includeHidden;
    final String pageToken;
    final String filter;
    final int limit;

    GetShareContactItemsTask(MomentsAPI momentsApi, ErrorCallback errorCallback,
                             long beforeTime, int sourceType, long beforeId, String query,
                             boolean includeHidden, String pageToken, String filter, int limit) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.beforeTime = beforeTime;
        this.sourceType = sourceType;
        this.beforeId = beforeId;
        this.query = query;
        this.includeHidden = includeHidden;
        this.pageToken = pageToken;
        this.filter = filter;
        this.limit = limit;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchShareContactItems(handle);
    }

    public MomentsAPI.ShareContactItem[] fetchShareContactItems(TeltetroHandle handle) {
        // Arguments follow the constructor's order. ShareInfoLazyListTask calls the same method
        // for a first page, with source type 0, id 0, hidden false and empty query, token and
        // filter.
        return momentsApi.nativeGetShareContactItemsBefore(
                handle.getNativeHandle(), beforeTime, sourceType, beforeId, query, includeHidden,
                pageToken, filter, limit);
    }
}
