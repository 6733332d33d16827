/*
 * Finishes one page request for a KKPeopleLazyList. On success it marks the list exhausted when
 * the request was negative or the page came back short. It then hands the last returned person to
 * setPosition and appends the whole page to people. In every case it then clears expanding and
 * passes only the error to the caller's callback.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;

import java.util.ArrayList;

class PeopleLazyListCallback extends ErrorCallback<KKTeltetro[]> {
   final KKPeopleLazyList list;
   final int requestedCount;
   final ErrorCallback callback;

   PeopleLazyListCallback(KKPeopleLazyList list, int requestedCount, ErrorCallback callback) {
      this.list = list;
      this.requestedCount = requestedCount;
      this.callback = callback;
   }

   public void onError(Exception error, KKTeltetro[] result) {
      this.onPeopleLoaded(error, result);
   }

   public void onPeopleLoaded(Exception error, KKTeltetro[] result) {
      if(error == null) {
         int count = result!=null?result.length:0;
         this.list.exhausted = this.requestedCount < 0 || count < this.requestedCount;
         if(count > 0) {
            // setPosition runs before the append, so the list's paging position always follows the
            // final entry of the newest page.
            KKTeltetro last = result[count - 1];
            this.list.setPosition(last);
            if(this.list.people == null) {
               this.list.people = new ArrayList(count);
            }

            KKTeltetro[] source = result;
            int length = result.length;

            for(int index = 0; index < length; ++index) {
               KKTeltetro teltetro = source[index];
               this.list.people.add(teltetro);
            }
         }
      }

      // This is cleared after a failure as well as a success, so another expand is allowed after
      // an error.
      this.list.expanding = false;
      if(this.callback != null) {
         this.callback.onError(error, null);
      }

   }
}
