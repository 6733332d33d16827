/*
 * Routes taps and long presses on rows of the NearbyView's nearby adapter by the row's view type.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.views.component.RecyclerItemClickListener;

class NearbyItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

   final NearbyView view;

   NearbyItemClickListener(NearbyView view) {
      this.view = view;
   }

   /**
    * The view parameter is the tapped row and shadows the field; this.view is the NearbyView.
    * Negative positions are ignored. For a type 1 or type 3 row, the search view is updated from
    * that row first and then its selection is toggled. Other types do nothing.
    */
   @Override
   public void onItemClick(View view, int position) {
      if (position >= 0) {
         switch (this.view.nearbyAdapter.getItemViewType(position)) {
            case 1:
               this.view.updateSearchViewFromNearby(position);
               this.view.nearbyAdapter.toggleSelectItem(view, position);
               break;
            case 3:
               this.view.updateSearchViewFromContact(position);
               this.view.nearbyAdapter.toggleSelectItem(view, position);
               break;
         }

      }
   }

   /**
    * Only type-1 rows react to a long press: they push a ProfilePath for that row's KKTeltetro.
    */
   @Override
   public void onItemLongClick(View view, int position) {
      switch (this.view.nearbyAdapter.getItemViewType(position)) {
         case 1:
            KnockKnockNavigator.push(this.view.getContext(), new ProfilePath(this.view.nearbyAdapter.getTeltetroForPosition(position)));
            break;
      }
   }


}
