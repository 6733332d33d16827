/*
 * When run, asks the NearbyView's nearby adapter to check whether the nearby list is empty.
 */
package com.teltetro.knockknock.views.nearby;

class NearbyEmptyCheckRunnable implements Runnable {

   final NearbyView view;

   NearbyEmptyCheckRunnable(NearbyView view) {
      this.view = view;
   }

   @Override
   public void run() {
      view.nearbyAdapter.checkIfNearbyEmpty();
   }
}
