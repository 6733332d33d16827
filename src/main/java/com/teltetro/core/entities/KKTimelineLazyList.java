package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI;

public class KKTimelineLazyList extends KKMomentLazyList {
   /**
    * Pages the timeline with fetchTimelineBefore, using the cursor passed in.
    */
   protected void fetchData(long minTime, long eventId, int count, ErrorCallback cb) {
      MomentsAPI.getInstance().fetchTimelineBefore(minTime, eventId, count, cb);
   }

   public KKTimelineLazyList(KKMoment[] moments) {
      super(moments);
   }
}
