package com.teltetro.knockknock.views.component;

import android.support.v7.widget.RecyclerView;

/**
 * View holder wrapping a history card.
 */
class HistoryCardHolder extends RecyclerView.ViewHolder {

    /**
     * The card itself is the item view; the holder keeps no other state.
     */
    public HistoryCardHolder(HistoryCard historyCard) {
        super(historyCard);
    }
}
