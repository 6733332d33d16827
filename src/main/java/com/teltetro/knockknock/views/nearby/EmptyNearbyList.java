/*
 * Empty KKContactsLazyList for a NearbyRecyclerAdapter. Its size is 0 and get returns null for any
 * index. Search and expand do nothing and never invoke their callbacks, and it reports neither
 * expanding nor exhausted.
 */
package com.teltetro.knockknock.views.nearby;

import com.teltetro.core.entities.KKContactsLazyList;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.ErrorCallback;

class EmptyNearbyList implements KKContactsLazyList {

   final NearbyRecyclerAdapter adapter;

   EmptyNearbyList(NearbyRecyclerAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public Object get(int location) {
      // get delegates to getTeltetroAt, so both give null.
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

   @Override
   public boolean isExhausted() {
      return false;
   }

   @Override
   public void expand(int amount, ErrorCallback callback) {
   }
}
