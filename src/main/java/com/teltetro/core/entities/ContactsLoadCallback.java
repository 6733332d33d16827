/*
 * Finishes one page request for a database contacts list. On success it appends the returned
 * KKTeltetro entries to the list's items and marks the list exhausted when the page is short. In
 * every case it then clears the list's expanding flag and passes only the error, with a null
 * result, to the caller's callback.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;

import java.util.ArrayList;
import java.util.Arrays;

class ContactsLoadCallback extends ErrorCallback<KKTeltetro[]> {
   final KKContactsLazyList.KKDatabaseContactsLazyList list;
   final int requestedCount;
   final ErrorCallback callback;

   ContactsLoadCallback(KKContactsLazyList.KKDatabaseContactsLazyList list, int requestedCount, ErrorCallback callback) {
      this.list = list;
      this.requestedCount = requestedCount;
      this.callback = callback;
   }

   public void onError(Exception error, KKTeltetro[] result) {
      this.onContactsLoaded(error, result);
   }

   public void onContactsLoaded(Exception error, KKTeltetro[] result) {
      if(error == null) {
         int count = result!=null?result.length:0;
         // A negative request or a page shorter than asked ends paging. For example, 3 entries
         // returned for 20 requested sets exhausted.
         this.list.exhausted = this.requestedCount < 0 || count < this.requestedCount;
         if(count > 0) {
            if(this.list.items == null) {
               this.list.items = new ArrayList(count);
            }

            this.list.items.addAll(Arrays.asList(result));
         }
      }

      // This is cleared after a failure as well as a success, so expand can be called again after
      // an error.
      this.list.expanding = false;
      if(this.callback != null) {
         this.callback.onError(error, null);
      }

   }
}
