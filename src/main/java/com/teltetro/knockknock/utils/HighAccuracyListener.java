/*
 * Forwards each fix from a one-shot high-accuracy request into LocationHelper's update path,
 * carrying the caller's callback for the geocoded result.
 */
package com.teltetro.knockknock.utils;

import android.location.Location;
import io.nlopez.smartlocation.OnLocationUpdatedListener;

final class HighAccuracyListener implements OnLocationUpdatedListener {
   final LocationCallback listener;

   HighAccuracyListener(LocationCallback listener) {
      this.listener = listener;
   }

   @Override
   public void onLocationUpdated(Location location) {
      LocationHelper.access$3600(location, this.listener);
   }
}
