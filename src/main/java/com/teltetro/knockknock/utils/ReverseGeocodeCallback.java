/*
 * Completes the upload of a location fix. It stores the reverse-geocoded location as
 * LocationHelper's entity location, falling back to the raw fix, and passes the geocoded result to
 * the optional per-request listener.
 */
package com.teltetro.knockknock.utils;

import android.location.Location;

import com.teltetro.core.ErrorCallback;
import timber.log.Timber;

final class ReverseGeocodeCallback extends ErrorCallback {
   final Location location;
   final LocationCallback listener;

   ReverseGeocodeCallback(Location location, LocationCallback listener) {
      this.location = location;
      this.listener = listener;
   }

   @Override
   public void onError(Exception error, Object result) {
      this.handleAddress(error, (com.teltetro.core.entities.Location)result);
   }

   public void handleAddress(Exception error, com.teltetro.core.entities.Location resolved) {
      if(error != null || resolved == null) {
         Timber.e(error, "Failed to reverse geocode.");
      }

      // The fallback keeps lastEntityLocation current even when geocoding fails. In that case the
      // listener still receives null.
      if(resolved != null) {
         LocationHelper.lastEntityLocation.set(resolved);
      } else {
         LocationHelper.lastEntityLocation.set(new com.teltetro.core.entities.Location(this.location));
      }

      if(this.listener != null) {
         this.listener.onLocation(resolved);
      }

   }
}
