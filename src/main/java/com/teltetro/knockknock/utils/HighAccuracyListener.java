package com.teltetro.knockknock.utils;

import android.location.Location;

/**
 * Every high-accuracy fix is stored without the isBetterLocation check, then passed on to the
 * listener.
 */
final class HighAccuracyListener implements io.nlopez.smartlocation.d_2 {
   final LocationCallback listener;

   HighAccuracyListener(LocationCallback listener) {
      this.listener = listener;
   }

   @Override
   public void a(Location location) {
      LocationHelper.access$3600(location, this.listener);
   }
}
