package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKMoment;

/**
 * Second step after TeltetroLookupCallback. It shares the humins into the created moment using the
 * parent's callback.
 */
class MomentLookupCallback extends ErrorCallback {
   final TeltetroLookupCallback parent;

   MomentLookupCallback(TeltetroLookupCallback parent) {
      this.parent = parent;
   }

   @Override
   public void onError(Exception error, Object result) {
      this.handleMoment(error, (KKMoment)result);
   }

   public void handleMoment(Exception error, KKMoment moment) {
      if(moment != null) {
         this.parent.manager.shareMomentContacts(this.parent.humins, moment, this.parent.callback);
      } else if(this.parent.callback != null) {
         this.parent.callback.onError(error, false);
      }

   }
}
