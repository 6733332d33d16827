/*
 * Appends contact search results to a shared list of SearchItems and hands that list to the
 * NearbyView's search adapter. On success, it adds one type-3 section header titled from
 * R.string.contacts. It then adds one type-1 item per KKTeltetro and calls setSearchItems so the
 * rows redraw.
 */
package com.teltetro.knockknock.views.nearby;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.errors.ErrorReporter;

import java.util.Iterator;
import java.util.List;

class ContactsSearchCallback extends ErrorReporter {

   final NearbyView view;
   final List items;

   ContactsSearchCallback(NearbyView view, View rootView, List items) {
      super(rootView);
      this.view = view;
      this.items = items;
   }

   @Override
   public void onError(Context context, Exception e, Object result) {
      this.handleResult(context, e, (List)result);
   }

   public void handleResult(Context context, Exception e, List result) {
      // An error, a null result or an empty list adds nothing, so no empty Contacts header appears
      // and the adapter is not refreshed.
      if(e == null && result != null && result.size() > 0) {
         items.add(new SearchItem(3, view.getContext().getString(R.string.contacts)));
         Iterator iterator = result.iterator();

         while(iterator.hasNext()) {
            KKTeltetro teltetro = (KKTeltetro)iterator.next();
            items.add(new SearchItem(1, (KKTeltetro)teltetro));
         }

         view.searchAdapter.setSearchItems(items);
      }

   }

}
