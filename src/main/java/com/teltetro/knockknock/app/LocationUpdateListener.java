/*
 * Forwards each location fix from the app's location callback to the core location API, logging
 * the coordinates at debug level first.
 */
package com.teltetro.knockknock.app;

import timber.log.Timber;

class LocationUpdateListener implements com.teltetro.knockknock.utils.LocationCallback
{
    final KnockKnockApplication application;
    
    LocationUpdateListener(KnockKnockApplication application) {
        this.application = application;
    }
    
    @Override
    public void onLocation(com.teltetro.core.entities.Location location) {                
        // %f prints six decimal places, so the logged coordinates are rounded. The upload below
        // receives the full double values.
        Timber.d("Got new location: %f %f", 
                location.getLatitude(),
                location.getLongitude());        
        com.teltetro.core.apis.LocationAPI.getInstance()
                .uploadLocationSilently(
                    location.getLatitude(), 
                    location.getLongitude());
    }
}
