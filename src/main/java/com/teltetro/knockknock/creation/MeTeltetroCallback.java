/*
 * Receives the current-user result from MomentManager.fetchMe. If there is no error and the user
 * is non-null, it registers that user's parcel participant with the BLE manager. onError is the
 * single entry point for every outcome and delegates to onMeFetched.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;
import timber.log.Timber;

/**
* Adds participant data to the BLE manager.
*/
class MeTeltetroCallback extends ErrorCallback
{
    final MomentManager manager;

    MeTeltetroCallback(MomentManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onError(Exception error, Object result)
    {
        // A result of any type other than KKTeltetro throws ClassCastException here.
        onMeFetched(error, (KKTeltetro) result);
    }

    public void onMeFetched(Exception error, KKTeltetro me)
    {
        if (error != null)
        {
            Timber.d(error, "Got exception fetching user");
            return;
        }

        if (me == null)
        {
            Timber.d("Me teltetro is null?");
            return;
        }

        manager.bleManager.addParticipant(me.getParcelParticipant());
    }
}
