/*
 * Builds the first timeline page. It fetches moments before the present through MomentsAPI,
 * passing count, and wraps the array in a KKTimelineLazyList.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKTimelineLazyList;

class TimelineLazyListTask extends HandleTask {

    final MomentsAPI momentsApi;
    final int count;

    TimelineLazyListTask(MomentsAPI momentsApi, ErrorCallback errorCallback, int count) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.count = count;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchTimelineList(handle);
    }

    public KKTimelineLazyList fetchTimelineList(TeltetroHandle handle) {
        // Milliseconds are divided by 1000, so the cursor is in whole seconds; for example, 2,500
        // ms becomes 2.
        long beforeTime = System.currentTimeMillis() / 1000;
        long beforeId = 0;
        return new KKTimelineLazyList(momentsApi.nativeGetTimelineBefore(
                handle.getNativeHandle(), beforeTime, beforeId, count));
    }
}
