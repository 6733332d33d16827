/*
 * Calls notifyDataSetChanged on the NearbyRecyclerAdapter when the call it is attached to finishes
 * without an exception. Otherwise it leaves the adapter untouched; the Void result is never read.
 */
package com.teltetro.knockknock.views.nearby;

import android.content.Context;

import com.teltetro.knockknock.errors.ErrorReporter;

class NotifyNearbyCallback extends ErrorReporter {

   final NearbyRecyclerAdapter adapter;

   NotifyNearbyCallback(NearbyRecyclerAdapter adapter, Context context) {
      super(context);
      this.adapter = adapter;
   }

   @Override
   public void onError(Context context, Exception e, Object result) {
      this.handleResult(context, e, (Void)result);
   }

   public void handleResult(Context context, Exception e, Void result) {
      if(e == null) {
         adapter.notifyDataSetChanged();
      }
   }
}
