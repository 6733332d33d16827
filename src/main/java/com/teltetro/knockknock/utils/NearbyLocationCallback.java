/*
 * Searches for locations near a device position, tagged with the channel name from the connect
 * event that requested the position.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.apis.LocationAPI;
import com.teltetro.core.entities.Location;

class NearbyLocationCallback implements LocationCallback
{
    final LocationPubNubListener listener; 
    final String channelName;

    NearbyLocationCallback(LocationPubNubListener listener, String channelName) {
        this.listener = listener;
        this.channelName = channelName;
    }
    
    @Override
    public void onLocation(Location loc) {
        // A null location does nothing; the search is given a null callback, so its result is not
        // seen here.
        if (loc != null) {
            LocationAPI.getInstance().searchLocations(loc.getLatitude(), loc.getLongitude(), this.channelName, null);
        }
    }
}
