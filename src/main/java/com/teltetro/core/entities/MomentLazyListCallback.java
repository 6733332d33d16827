/*
 * Finishes one page request for a KKMomentLazyList. On success it marks the list exhausted when
 * the request was negative or the page came back short. It then moves the list's minTime/eventId
 * cursor to the last returned moment and appends each moment through addMoment. In every case it
 * then clears expanding and passes only the error to the caller's callback.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;

import java.util.ArrayList;

class MomentLazyListCallback extends ErrorCallback<KKMoment[]> {
   final KKMomentLazyList list;
   final int requestedCount;
   final ErrorCallback callback;

   MomentLazyListCallback(KKMomentLazyList list, int requestedCount, ErrorCallback callback) {
      this.list = list;
      this.requestedCount = requestedCount;
      this.callback = callback;
   }

   public void onError(Exception error, KKMoment[] result) {
      this.onMomentsLoaded(error, result);
   }

   public void onMomentsLoaded(Exception error, KKMoment[] result) {
      if(error == null) {
         int count = result!=null?result.length:0;
         this.list.exhausted = this.requestedCount < 0 || count < this.requestedCount;
         if(count > 0) {
            // The last element is taken as the oldest. A page ending with a moment dated T with
            // database id 42 sets the cursor to T and 42 for the next fetch.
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
               // Moments go through the list's addMoment rather than straight into the backing
               // list, so any per-moment handling there applies to every page.
               this.list.addMoment(moment);
            }
         }
      }

      // This is cleared after errors too, so expand can be called again after a failed fetch.
      this.list.expanding = false;
      if(this.callback != null) {
         this.callback.onError(error, null);
      }

   }
}
