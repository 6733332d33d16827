/*
 * Continues contact sharing once moment creation finishes. A returned moment leads to the humins
 * being shared into it through the manager. Otherwise the error is reported to the caller's
 * callback, if there is one.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKMoment;

import java.util.List;

class MomentCreateCallback extends ErrorCallback {
   final List humins;
   final LayerChatManager manager;
   final ErrorCallback callback;

   MomentCreateCallback(LayerChatManager manager, List humins, ErrorCallback callback) {
      this.manager = manager;
      this.humins = humins;
      this.callback = callback;
   }

   @Override
   public void onError(Exception error, Object result) {
      this.handleMoment(error, (KKMoment)result);
   }

   public void handleMoment(Exception error, KKMoment moment) {
      if(moment != null) {
         this.manager.shareMomentContacts(this.humins, moment, this.callback);
      } else if(this.callback != null) {
         // Failure is reported as false with the original error, which may be null when only the
         // moment is missing.
         this.callback.onError(error, false);
      }

   }
}
