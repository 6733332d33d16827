/*
 * Receives the MomentsAPI participant-state result for one discovered peer. When there is neither
 * an error nor a null state, it sets the proximity to UNKNOWN and passes the state to every
 * listener registered on the owner.
 */
package com.teltetro.knockknock.discovery;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;
import timber.log.Timber;

class ParticipantStateCallback extends ErrorCallback {
    final NsdDiscoveryManager owner;
    final KKTeltetro teltetro;

    ParticipantStateCallback(NsdDiscoveryManager owner, KKTeltetro teltetro) {
        this.owner = owner;
        this.teltetro = teltetro;
    }

    @Override
    public void onError(Exception e, Object result) {
        // ErrorCallback delivers both the failure and the result here. The result is cast to
        // ParticipantState, so it must be that type or null.
        handleParticipantState(e, (ParticipantState)result);
    }

    public void handleParticipantState(Exception e, ParticipantState state) {
        if (e != null) {
            Timber.w(e, "Failed to get participant state.");
            return;
        }

        if (state == null) {
            Timber.e("Participant state is null");
            return;
        }

        state.setProximity(KKTeltetro.Proximity.UNKNOWN);
        for (ParticipantListener listener : owner.listeners.keySet()) {
            listener.onParticipantState(teltetro, state);
        }
    }
}
