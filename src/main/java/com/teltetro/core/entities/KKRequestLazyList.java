/*
 * Holds a growing list of request moments that pages backward. The constructor fills it from an
 * initial array and keeps the last element's date and database id as a cursor. expand asks
 * MomentsAPI for the next page before that cursor, and a RequestLazyListCallback then appends the
 * page, moves the cursor and clears the expanding flag. expand checks that it runs on the main
 * thread and that the core is ready.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.PagedSource;
import com.teltetro.core.apis.MomentsAPI;

import java.util.ArrayList;

public class KKRequestLazyList implements PagedSource {
   ArrayList moments;
   boolean exhausted;
   boolean expanding;
   /**
    * minTime and eventId together form the paging cursor: the date and database id of the last
    * moment held. Both stay 0 while the list has no moments.
    */
   long minTime;
   long eventId;

   public int size() {
      return this.moments!=null?this.moments.size():0;
   }

   public KKMoment get(int index) {
      if(index >= 0 && index < this.size()) {
         return (KKMoment)this.moments.get(index);
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   public boolean isExhausted() {
      return this.exhausted;
   }

   public boolean isExpanding() {
      return this.expanding;
   }

   public void expand(int count, ErrorCallback callback) {
      TeltetroCore.checkMainThread();
      TeltetroCore.checkCoreReady();
      // The call does nothing while a fetch is running, after the list is exhausted, or for a zero
      // count. This keeps at most one page request running at a time.
      if(!this.expanding && !this.exhausted && count != 0) {
         this.expanding = true;
         RequestLazyListCallback cb = new RequestLazyListCallback(this, count, callback);
         MomentsAPI.getInstance().fetchRequestsBefore(this.minTime, this.eventId, count, cb);
      }

   }

   public KKRequestLazyList(KKMoment[] moments) {
      this.moments = null;
      this.exhausted = false;
      this.expanding = false;
      this.minTime = 0L;
      this.eventId = 0L;
      int count = moments!=null?moments.length:0;
      if(count > 0) {
         this.moments = new ArrayList(count);
         KKMoment[] source = moments;
         int length = moments.length;

         for(int index = 0; index < length; ++index) {
            KKMoment moment = source[index];
            this.moments.add(moment);
         }

         // The last element is taken as the oldest and becomes the starting point of the next
         // fetch.
         KKMoment moment1 = moments[count - 1];
         this.minTime = moment1.getDate();
         this.eventId = moment1.getDatabaseId();
      } else {
         // A null or empty initial array marks the list exhausted from the start, so expand never
         // fetches for it.
         this.exhausted = true;
      }

   }
}
