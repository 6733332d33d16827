/*
 * Background task that fetches a single moment by its identifier through MomentsAPI and returns
 * the native result as the task value.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;

class GetMomentByIdentifierTask extends HandleTask {

    final MomentsAPI momentsApi;
    final String identifier;

    GetMomentByIdentifierTask(MomentsAPI momentsApi, ErrorCallback errorCallback, String identifier) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.identifier = identifier;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchMomentByIdentifier(handle);
    }

    /**
     * The identifier is passed as given; null or empty values are not screened here.
     */
    public KKMoment fetchMomentByIdentifier(TeltetroHandle handle) {
        return momentsApi.nativeGetMomentWithIdentifier(handle.getNativeHandle(), identifier);
    }
}
