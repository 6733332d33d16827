/*
 * Forwards a tap to NearbyView.onCloseCapturePressed. DebouncingOnClickListener decides whether a
 * tap reaches doClick, so a burst of quick repeat taps does not fire each time.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseCaptureClickListener extends DebouncingOnClickListener {

   final NearbyView$$ViewInjector injector;
   final NearbyView view;

   CloseCaptureClickListener(NearbyView$$ViewInjector injector, NearbyView view) {
      this.injector = injector;
      this.view = view;
   }

   @Override
   public void doClick(View v) {
      view.onCloseCapturePressed();
   }
}
