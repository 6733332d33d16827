/*
 * Forwards a tap to NearbyView.startChat. DebouncingOnClickListener decides whether each tap
 * reaches doClick, so rapid repeats do not all fire.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartChatClickListener extends DebouncingOnClickListener {

   final NearbyView$$ViewInjector injector;
   final NearbyView view;

   StartChatClickListener(NearbyView$$ViewInjector injector, NearbyView view) {
      this.injector = injector;
      this.view = view;
   }

   @Override
   public void doClick(View v) {
      view.startChat();
   }
}
