/*
 * Final step of moment creation: receives the upload result for the KKMoment built by
 * MomentCreateCallback. It tells the manager's listeners about either the error or the stored
 * moment. In both cases it returns the manager from CREATING_MOMENT to SEARCHING_NEARBY.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.utils.LocationHelper;
import timber.log.Timber;

/**
* Callback for moments uploaded to the backend.
*/
class MomentStoreCallback extends ErrorCallback
{
    final MomentCreateCallback parent;
    final KKMoment moment;

    MomentStoreCallback(MomentCreateCallback parent, KKMoment moment)
    {
        this.parent = parent;
        this.moment = moment;
    }

    @Override
    public void onError(Exception error, Object result)
    {
        onMomentUploaded(error, (KKMoment) result);
    }

    public void onMomentUploaded(Exception error, KKMoment result)
    {
        Timber.d("Got upload and store: %s %s", error, result);
        // A null result counts as a failure even without an error, so listeners may receive a null
        // error.
        if (error != null || result == null)
        {
            Timber.i(error, "Failed to start moment.");
            parent.manager.listeners.notifyError(error);
            if (parent.manager.state == ManagerState.CREATING_MOMENT)
            {
                parent.manager.state = ManagerState.SEARCHING_NEARBY;
            }
        }
        else
        {
            parent.manager.listeners.notifyMomentStored(result);
            if (parent.manager.state == ManagerState.CREATING_MOMENT)
            {
                parent.manager.state = ManagerState.SEARCHING_NEARBY;
            }

            String momentID = result.getIdentifier();

            // Reference comparison: the high-accuracy location upload is requested only when the
            // API returned the very object that was uploaded.
            if (result == this.moment)
            {
                LocationHelper.requestHighAccuracyUpload(parent.manager
                        .context, momentID);
            }
        }
    }
}
