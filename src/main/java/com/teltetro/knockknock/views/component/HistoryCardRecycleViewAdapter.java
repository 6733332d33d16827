/*
 * Feeds a list of moments to a RecyclerView, creating one HistoryCard per holder and giving each
 * card the moment at its position. The list is stored, not copied, so the item count follows
 * whatever the caller's list holds.
 */
package com.teltetro.knockknock.views.component;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;

import java.util.List;
import timber.log.Timber;

public class HistoryCardRecycleViewAdapter extends RecyclerView.Adapter {
    private final List mHistory;
    private final LayoutInflater mInflater;

    public HistoryCardRecycleViewAdapter(LayoutInflater inflater, List<KKMoment> history) {
        mHistory = history;
        mInflater = inflater;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The i argument here is the view type, not a position, so the log shows the view type.
        Timber.d("Creating view holder: %d", i);
        HistoryCard card = (HistoryCard) mInflater.inflate(R.layout.component_row_history_card, null);
        return new HistoryCardHolder(card);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Position i indexes the list directly, and the holder's itemView is the HistoryCard
        // created in onCreateViewHolder.
        Timber.d("Binding view: %d", i);
        ((HistoryCard) viewHolder.itemView).setMoment((KKMoment) mHistory.get(i));
    }

    @Override
    public int getItemCount() {
        return mHistory.size();
    }
}
