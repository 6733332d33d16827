package com.teltetro.knockknock.views.nearby;

import android.content.Context;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;

/**
 * Fills the nearby header's profile view once the user's KKTeltetro loads.
 */
class HeaderProfileCallback extends ErrorReporter {

   final NearbyRecyclerAdapter.NearbyHeaderViewHolder holder;

   HeaderProfileCallback(NearbyRecyclerAdapter.NearbyHeaderViewHolder holder, Context context) {
      super(context);
      this.holder = holder;
   }

   @Override
   public void onError(Context context, Exception e, Object result) {
      this.handleResult(context, e, (KKTeltetro)result);
   }

   public void handleResult(Context context, Exception e, KKTeltetro teltetro) {
      // An error or a null teltetro leaves the profile view showing what it had before.
      if(e == null && teltetro != null) {
         holder.userProfileView.setTeltetro(teltetro);
      }
   }
}
