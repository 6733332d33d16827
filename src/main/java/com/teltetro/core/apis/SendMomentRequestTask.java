/*
 * Builds and sends a request moment from the current user to one target. It fetches the user and
 * requires a messaging id, then creates a moment from that user with the target as participant and
 * type REQUEST. It attaches the location if one was given and sends the moment through MomentsAPI.
 * Only after the send succeeds is the moment marked PENDING and returned.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.Location;
import com.teltetro.core.util.Preconditions;

class SendMomentRequestTask extends HandleTask {

    final MomentsAPI momentsApi;
    final TeltetroAPI teltetroApi;
    final KKTeltetro target;
    final Location location;

    SendMomentRequestTask(MomentsAPI momentsApi, ErrorCallback errorCallback, TeltetroAPI teltetroApi,
                          KKTeltetro target, Location location) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.teltetroApi = teltetroApi;
        this.target = target;
        this.location = location;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return sendMomentRequest(handle);
    }

    public KKMoment sendMomentRequest(TeltetroHandle handle) {
        KKTeltetro me = teltetroApi.nativeFetchUser(handle.getNativeHandle());
        Preconditions.checkStateNotNull(me, "Failed to fetch me teltetro.");
        // A user without a messaging id is rejected before anything is built or sent.
        Preconditions.checkNotNull(me.getMessagingId(), "Me Teltetro lacks messaging id.");

        KKMoment moment = new KKMoment(me);
        moment.addParticipant(target);
        moment.setMomentType(KKMoment.MomentType.REQUEST);

        // A null location is allowed and just leaves the moment without one.
        if (location != null) {
            moment.setLocation(location);
        }

        boolean result = momentsApi.nativeSendRequest(handle.getNativeHandle(), moment);
        Preconditions.checkStateTrue(result, "Failed to send request.");

        moment.setRequestStatus(KKMoment.RequestStatus.PENDING);
        return moment;
    }
}
