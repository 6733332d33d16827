/*
 * Created for each nearby sighting. Once the core is ready, it reports the seen id to the
 * manager's proximity tracker as a NEAR beacon.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.core.ReadyListener;
import com.teltetro.core.entities.KKTeltetro.Proximity;

/**
* Called when a BLE beacon locates a nearby user.
*/
class NearProximityTask implements ReadyListener
{
    final BleScanCallback parent;
    /**
     * The nearbyId from the BLE scan, passed to the tracker as the search id.
     */
    final int searchId;

    NearProximityTask(BleScanCallback parent, int searchId)
    {
        this.parent = parent;
        this.searchId = searchId;
    }

    @Override
    public void onReady()
    {
        parent.manager.proximityTracker.onBeacon(searchId, Proximity.NEAR);
    }
}
