package com.teltetro.knockknock.views.nearby;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returns true for every touch event, so the view it is attached to consumes all touches and
 * passes none on.
 */
class ConsumeTouchListener implements View.OnTouchListener {

   final NearbyView view;

   ConsumeTouchListener(NearbyView view) {
      this.view = view;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      return true;
   }
}
