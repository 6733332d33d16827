/*
 * On each scroll, asks the nearby adapter to expand its contact list once the viewed range reaches
 * two thirds of the items. It also gives a header row a parallax offset.
 */
package com.teltetro.knockknock.views.nearby;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

class NearbyScrollListener extends RecyclerView.OnScrollListener {

   final NearbyView view;
   final LinearLayoutManager layoutManager;

   NearbyScrollListener(NearbyView view, LinearLayoutManager layoutManager) {
      this.view = view;
      this.layoutManager = layoutManager;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      int visibleItemCount = layoutManager.getChildCount();
      int totalItemCount = layoutManager.getItemCount();
      int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

      // Integer math runs left to right. With 30 items, 30*2/3 = 20, so a first visible position
      // of 15 plus 5 visible rows triggers expansion.
      if ((visibleItemCount + firstVisibleItem) >= totalItemCount * 2/3) {
         this.view.nearbyAdapter.expandContactList();
      }

      //Do parallax on header view
      View headerView = layoutManager.getChildAt(0);
      if (headerView != null &&
              layoutManager.getItemViewType(headerView) == 0) {

         // A type-0 header whose top is at -100 is shifted down by 50, so it moves half as fast as
         // the list.
         headerView.setTranslationY(-headerView.getTop() / 2);

      }
   }
}
