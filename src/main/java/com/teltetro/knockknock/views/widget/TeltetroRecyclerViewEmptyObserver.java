/*
 * Keeps the recycler view's empty state current by calling checkIfEmpty after a full change, an
 * insert or a removal. Range updates and moves keep the base class's do-nothing handling, since
 * neither changes the item count.
 */
package com.teltetro.knockknock.views.widget;

import android.support.v7.widget.RecyclerView;

class TeltetroRecyclerViewEmptyObserver extends RecyclerView.AdapterDataObserver {
    final TeltetroRecyclerView recyclerView;

    TeltetroRecyclerViewEmptyObserver(TeltetroRecyclerView teltetroRecyclerView) {
        super();
        recyclerView = teltetroRecyclerView;
    }

    @Override
    public void onChanged() {
        recyclerView.checkIfEmpty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.checkIfEmpty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.checkIfEmpty();
    }
}
