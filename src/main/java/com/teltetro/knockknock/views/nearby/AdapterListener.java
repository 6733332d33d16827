/*
 * Bridges mutuals updates to the nearby list: NearbyPresenter.setAdapterListener registers one of
 * these, and each onMutualsUpdated call makes the adapter redraw every row.
 */
package com.teltetro.knockknock.views.nearby;

import com.teltetro.knockknock.utils.MutualsListener;

class AdapterListener implements MutualsListener {

    final NearbyPresenter presenter;
    final NearbyRecyclerAdapter adapter;

    AdapterListener(NearbyPresenter presenter, NearbyRecyclerAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void onMutualsUpdated() {
        adapter.notifyDataSetChanged();
    }
}
