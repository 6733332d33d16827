/*
 * A RecyclerView that toggles against an optional empty view: with both an adapter and an empty
 * view set, zero items shows the empty view and hides the list, and any items do the reverse. An
 * observer follows the current adapter across setAdapter calls.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class TeltetroRecyclerView extends RecyclerView {
    private View emptyView;
    private final RecyclerView.AdapterDataObserver observer = new TeltetroRecyclerViewEmptyObserver(this);
    public TeltetroRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    void checkIfEmpty() {
        // Without both an empty view and an adapter nothing changes, so setAdapter(null) leaves
        // both visibilities as they were.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible =
                    getAdapter().getItemCount() == 0;

            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        final RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistering first stops the old adapter from notifying this view and avoids a
            // double registration, which the adapter's observable rejects, when the same adapter
            // is set again.
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }

        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }
}
