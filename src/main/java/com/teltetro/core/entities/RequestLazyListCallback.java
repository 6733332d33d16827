/*
 * Finishes one page request for a KKRequestLazyList. On success it marks the list exhausted when
 * the request was negative or the page came back short. It then moves the list's minTime/eventId
 * cursor to the last returned moment and appends the moments in order. In every case it then
 * clears expanding and passes only the error to the caller's callback.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;

import java.util.ArrayList;

class RequestLazyListCallback extends ErrorCallback<KKMoment[]> {
   final KKRequestLazyList list;
   final int requestedCount;
   final ErrorCallback callback;

   RequestLazyListCallback(KKRequestLazyList list, int requestedCount, ErrorCallback callback) {
      this.list = list;
      this.requestedCount = requestedCount;
      this.callback = callback;
   }

   public void onError(Exception error, KKMoment[] result) {
      this.onRequestsLoaded(error, result);
   }

   public void onRequestsLoaded(Exception error, KKMoment[] result) {
      if(error == null) {
         int count = result!=null?result.length:0;
         this.list.exhausted = this.requestedCount < 0 || count < this.requestedCount;
         if(count > 0) {
            // The last element becomes the cursor. A page whose last moment has date T and
            // database id 42 makes the next expand fetch from T and 42.
            KKMoment oldest = result[count - 1];
            this.list.minTime = oldest.getDate();
            this.list.eventId = oldest.getDatabaseId();
            if(this.list.moments == null) {
               this.list.moments = new ArrayList(count);
            }

            KKMoment[] source = result;
            int length = result.length;

            for(int index = 0; index < length; ++index) {
               KKMoment moment = source[index];
               // Moments are added straight to the backing list, with no per-moment hook, in the
               // order the page returned them.
               this.list.moments.add(moment);
            }
         }
      }

      // This is cleared on errors as well, so a failed page can be requested again.
      this.list.expanding = false;
      if(this.callback != null) {
         this.callback.onError(error, null);
      }

   }
}
