/*
 * Location callback that uploads each location it receives as the moment location for its
 * identifier.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.apis.MomentsAPI;

final class LocationUploader implements LocationCallback {
   final String identifier;

   LocationUploader(String identifier) {
      this.identifier = identifier;
   }

   @Override
   public void onLocation(com.teltetro.core.entities.Location location) {
      MomentsAPI.getInstance().uploadMomentLocation(this.identifier, location, new LocationUploadCallback(this));
   }
}
