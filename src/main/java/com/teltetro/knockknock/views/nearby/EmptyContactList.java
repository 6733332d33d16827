package com.teltetro.knockknock.views.nearby;

import com.teltetro.core.entities.KKContactsLazyList;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.ErrorCallback;

/**
 * Placeholder list for a NearbyRecyclerAdapter that has no data yet. It reports size 0, so no
 * position is ever valid.
 */
class EmptyContactList implements KKContactsLazyList {

   final NearbyRecyclerAdapter adapter;

   EmptyContactList(NearbyRecyclerAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public Object get(int location) {
      // Always null, whatever the location.
      return this.getTeltetroAt(location);
   }

   @Override
   public void performSearch(String query, ErrorCallback callback) {
   }

   @Override
   public int size() {
      return 0;
   }

   public KKTeltetro getTeltetroAt(int location) {
      return null;
   }

   @Override
   public boolean isExpanding() {
      return false;
   }

   /**
    * Never exhausted and never expanding, yet expand is a no-op. Its callback is never called
    * either.
    */
   @Override
   public boolean isExhausted() {
      return false;
   }

   @Override
   public void expand(int amount, ErrorCallback callback) {
   }
}
