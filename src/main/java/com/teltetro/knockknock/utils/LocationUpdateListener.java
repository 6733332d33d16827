/*
 * Handles each update from the continuous request started in LocationHelper.start. It logs the fix
 * and its age, and passes the fix to the shared update path only when it beats the cached last
 * location.
 */
package com.teltetro.knockknock.utils;

import android.location.Location;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import timber.log.Timber;

final class LocationUpdateListener implements OnLocationUpdatedListener {
   @Override
   public void onLocationUpdated(Location location) {
      Object[] updateArgs = new Object[1];
      updateArgs[0] = location;
      Timber.d("Location Updated: %s", updateArgs);
      // Null updates are logged and dropped.
      if(location != null) {
         Object[] ageArgs = new Object[2];
         long now = System.currentTimeMillis();
         long fixTime = location.getTime();
         ageArgs[0] = Long.valueOf(now - fixTime);
         boolean valid;
         if(System.currentTimeMillis() - location.getTime() < LocationHelper.maxAge) {
            valid = true;
         } else {
            valid = false;
         }

         ageArgs[1] = Boolean.valueOf(valid);
         Timber.d("Age: %d Valid: %b", ageArgs);
         if(LocationHelper.access$4100(location, (Location)LocationHelper.lastLocation.get())) {
            Timber.d("Updating last location because better.");
            // No per-request callback is passed, so continuous fixes reach only the registered
            // listeners and the cached entity location.
            LocationHelper.access$3600(location, null);
            return;
         }
      }

   }
}
