/*
 * Logs whether uploading a high-accuracy location for the uploader's identifier succeeded. The
 * result carries no data.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import timber.log.Timber;

class LocationUploadCallback extends ErrorCallback {
   final LocationUploader parent;

   LocationUploadCallback(LocationUploader parent) {
      this.parent = parent;
   }

   @Override
   public void onError(Exception error, Object result) {
      this.handleUploadResult(error, (Void)result);
   }

   public void handleUploadResult(Exception error, Void result) {
      if(error != null) {
         // The failure is only logged. The exception is not passed to the log call, and nothing
         // retries the upload.
         Timber.e("Error uploading high quality location for: %s", this.parent.identifier);
      } else {
         Timber.d("Uploaded high quality location for: %s", this.parent.identifier);
      }

   }
}
