/*
 * Keeps the nearby list and the start chat button in step with the tokens in the NearbyView's
 * search text view. Adding a token clears the leftover search text, marks its KKTeltetro selected
 * in the nearby adapter and enables the button. Removing a token deselects its KKTeltetro.
 */
package com.teltetro.knockknock.views.nearby;

import com.teltetro.core.entities.KKTeltetro;
import com.tokenautocomplete.TokenCompleteTextView;

class SearchTokenListener implements TokenCompleteTextView.TokenListener {

   final NearbyView view;

   SearchTokenListener(NearbyView view) {
      this.view = view;
   }

   @Override
   public void onTokenAdded(Object o) {
      this.onItemAdded((SearchItem)o);
   }

   @Override
   public void onTokenRemoved(Object o) {
      this.onItemRemoved((SearchItem)o);
   }

   public void onItemAdded(SearchItem token) {
      this.view.searchTextView.clearLastSearchText();
      KKTeltetro token2 = token.getTeltetro();
      this.view.nearbyAdapter.setSelected(token2, true);
      this.view.startChatButton.setEnabled(true);
   }

   public void onItemRemoved(SearchItem token) {
      KKTeltetro token2 = token.getTeltetro();
      this.view.nearbyAdapter.setSelected(token2, false);
      // The button is disabled only once no tokens remain, so removing one of two tokens leaves it
      // enabled.
      if(this.view.searchTextView.getObjects().size() <= 0) {
         this.view.startChatButton.setEnabled(false);
      }

   }
}
