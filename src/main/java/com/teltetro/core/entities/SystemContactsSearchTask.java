/*
 * Wraps a search of a system contacts list's KKSearchIndex as a HandleTask. execute returns
 * performSearch's list of participants whose indexed names start with the transformed query. The
 * callback goes to the HandleTask constructor.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

import java.util.List;

class SystemContactsSearchTask extends HandleTask {
   final KKContactsLazyList.KKSystemContactsLazyList list;
   final String query;

   SystemContactsSearchTask(KKContactsLazyList.KKSystemContactsLazyList list, ErrorCallback callback, String query) {
      super(callback);
      this.list = list;
      this.query = query;
   }

   public Object execute(TeltetroHandle handle) {
      return this.performSearch(handle);
   }

   public List performSearch(TeltetroHandle handle) {
      return this.list.searchIndex.performSearch(this.query);
   }
}
