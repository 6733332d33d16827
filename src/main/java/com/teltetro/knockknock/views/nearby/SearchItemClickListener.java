/*
 * Turns a tap on a search result into a token in the NearbyView's search text view. Type 0 and
 * type 1 items are added under their formatted name. Type 2 items are added only when their phone
 * number is valid, and other types, such as section headers, are ignored.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.utils.NameUtils;
import com.teltetro.knockknock.views.component.RecyclerItemClickListener;

class SearchItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

   final NearbyView view;

   SearchItemClickListener(NearbyView view) {
      this.view = view;
   }

   @Override
   public void onItemClick(View view, int position) {
      SearchItem searchItem = this.view.searchAdapter.getSearchItem(position);
      KKTeltetro teltetro = (KKTeltetro) searchItem.getTeltetro();
      switch (searchItem.getType()) {
         case 0:
         case 1:
            this.view.searchTextView.addObject(searchItem, NameUtils.formatName(teltetro));
            break;
         case 2:
            String number = teltetro.getPhoneNumber();
            // An invalid number adds no token and leaves the teltetro's number unchanged.
            if (NormalizationUtils.isValidNumber(number)) {
               // The teltetro is stored in E.164 form. The token label is formatted from the original
               // string.
               teltetro.setPhoneNumber(NormalizationUtils.toE164(number));
               this.view.searchTextView.addObject(searchItem, NormalizationUtils.formatInternational(number));
            }
            break;
      }
   }

   /**
    * Long presses on search results do nothing.
    */
   @Override
   public void onItemLongClick(View view, int position) {
   }
}
