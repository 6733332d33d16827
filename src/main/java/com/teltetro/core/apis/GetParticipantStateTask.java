/*
 * Combines three separate native lookups about one participant into a single
 * MomentsAPI.ParticipantState. The lookups are whether the participant is known, their relevant
 * moment, and their most recent request with its direction.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;

class GetParticipantStateTask extends HandleTask {

    final MomentsAPI momentsApi;
    final long participantId;

    GetParticipantStateTask(MomentsAPI momentsApi, ErrorCallback errorCallback, long participantId) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.participantId = participantId;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchParticipantState(handle);
    }

    public MomentsAPI.ParticipantState fetchParticipantState(TeltetroHandle handle) {
        boolean isKnown = momentsApi.nativeGetIsKnown(handle.getNativeHandle(), participantId);
        KKMoment relevantMoment = momentsApi.nativeGetRelevantMoment(handle.getNativeHandle(), participantId);

        // A one-element array serves as an out parameter, so the native call can hand back the
        // direction alongside the request; if it writes nothing, the direction stays 0.
        int[] outDirection = new int[] {0};
        KKMoment lastRequest = momentsApi.nativeGetMostRecentRequest(handle.getNativeHandle(), participantId, outDirection);
        int lastRequestDirection = outDirection[0];

        return new MomentsAPI.ParticipantState(isKnown,
                relevantMoment, lastRequest, lastRequestDirection);
    }
}
