package com.teltetro.knockknock.views.nearby;

import android.support.v7.widget.GridLayoutManager;

/**
 * People tiles take one of the grid's three columns; the header, the divider and the contact rows
 * take the whole row.
 */
class NearbyGridLayoutSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final NearbyRecyclerAdapter adapter;

    NearbyGridLayoutSpanSizeLookup(NearbyRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == NearbyRecyclerAdapter.NEARBY_PEOPLE ? 1 : 3;
    }
}
