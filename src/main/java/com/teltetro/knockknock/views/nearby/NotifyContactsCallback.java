/*
 * Refreshes the whole NearbyRecyclerAdapter with notifyDataSetChanged when the call it is attached
 * to reports no exception. On an exception the adapter is left untouched, and the Void result
 * carries no data.
 */
package com.teltetro.knockknock.views.nearby;

import android.content.Context;

import com.teltetro.knockknock.errors.ErrorReporter;

class NotifyContactsCallback extends ErrorReporter {

   final NearbyRecyclerAdapter adapter;

   NotifyContactsCallback(NearbyRecyclerAdapter adapter, Context context) {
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
