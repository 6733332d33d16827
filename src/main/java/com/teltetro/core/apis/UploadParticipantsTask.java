/*
 * Background task that adds a list of participants to an existing moment through MomentsAPI, after
 * checking the combined count.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;

import java.util.ArrayList;

class UploadParticipantsTask extends HandleTask {

    final MomentsAPI momentsApi;
    final ArrayList participants;
    final KKMoment moment;

    UploadParticipantsTask(MomentsAPI momentsApi, ErrorCallback errorCallback, ArrayList participants, KKMoment moment) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.participants = participants;
        this.moment = moment;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return uploadParticipants(handle);
    }

    public Void uploadParticipants(TeltetroHandle handle) {
        // The cap counts new and existing participants together. A moment with 20 participants can
        // take 5 more (25), but 6 more (26) throws SessionStateException before any upload.
        if (participants.size() + moment.getParticipants().size() > 25) {
            throw new SessionStateException();
        }

        momentsApi.nativeUploadParticipants(handle.getNativeHandle(), moment, participants);
        return null;
    }
}
