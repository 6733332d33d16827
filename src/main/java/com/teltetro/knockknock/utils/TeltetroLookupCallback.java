/*
 * Starts contact sharing from a teltetro lookup. A single match gets a moment created through
 * MomentsAPI with a chat delegate from the manager, and MomentLookupCallback takes the next step.
 * No match, several matches or a null list end the chain by reporting false.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;

import java.util.List;

/**
 * First step of sharing contacts. A lookup must yield exactly one teltetro, and then a moment is
 * created for it.
 */
class TeltetroLookupCallback extends ErrorCallback {
   final List humins;
   final LayerChatManager manager;
   final ErrorCallback callback;

   TeltetroLookupCallback(LayerChatManager manager, List humins, ErrorCallback callback) {
      this.manager = manager;
      this.humins = humins;
      this.callback = callback;
   }

   @Override
   public void onError(Exception error, Object result) {
      this.handleLookupResult(error, (List)result);
   }

   public void handleLookupResult(Exception error, List results) {
      // Two matches count as failure just like none, and error may be null in that case.
      if(results != null && results.size() == 1) {
         MomentsAPI.getInstance().createMomentForTeltetro((KKTeltetro)results.get(0), manager.createChatDelegate(), new MomentLookupCallback(this));
      } else if(this.callback != null) {
         this.callback.onError(error, false);
      }

   }
}
