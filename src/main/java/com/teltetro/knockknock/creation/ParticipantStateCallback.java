/*
 * Receives the participant state that BleScanCallback fetched for a found participant. It forwards
 * that state, together with the participant, to the manager's listeners. An error or a null state
 * is only logged, so listeners hear nothing in those cases.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKTeltetro.Proximity;
import timber.log.Timber;

/**
* Handles the participant state fetched after a user is found nearby.
*/
class ParticipantStateCallback extends ErrorCallback
{
    final BleScanCallback parent;
    final KKTeltetro teltetro;

    ParticipantStateCallback(BleScanCallback parent, KKTeltetro teltetro)
    {
        this.parent = parent;
        this.teltetro = teltetro;
    }

    @Override
    public void onError(Exception error, Object result)
    {
        // A result of any type other than ParticipantState throws ClassCastException here.
        onParticipantStateFetched(error, (ParticipantState) result);
    }

    public void onParticipantStateFetched(Exception error, ParticipantState
            result)
    {
        if (error != null)
        {
            Timber.d(error,
                    "Got exception fetching participant state.");
            return;
        }

        if (result == null)
        {
            Timber.d("Got null participant state");
            return;
        }

        // Any proximity carried in the fetched state is replaced by UNKNOWN before listeners see
        // it.
        result.setProximity(Proximity.UNKNOWN);
        parent.manager.listeners.notifyParticipantState(teltetro, result);
    }
}
