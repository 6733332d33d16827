package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;

class LocationUploadCallback extends ErrorCallback {
   final LocationUploader parent;

   LocationUploadCallback(LocationUploader parent) {
      this.parent = parent;
   }

   @Override
   public void onError(Exception error, Object result) {
      this.handleUploadResult(error, (Void)result);
   }

   /**
    * The result carries no data. Only whether an error occurred matters.
    */
   public void handleUploadResult(Exception error, Void result) {
      if(error != null) {
         j.a.a_2.d("Error uploading high quality location for: %s", this.parent.identifier);
      } else {
         j.a.a_2.a("Uploaded high quality location for: %s", this.parent.identifier);
      }

   }
}
