/*
 * Base adapter that puts a header row in front of every data row: it exposes twice getRowCount()
 * items, even positions are headers and odd ones are data, and both map back to row position/2.
 * Subclasses supply the rows, their view types and holders, and decide what each header shows by
 * comparing an item with the one before it.
 */
package com.teltetro.knockknock.views.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.component.DefaultListHeaderRow;

public abstract class RecyclerViewAdapterWithHeader<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract int getRowCount();

    public abstract T getItemAtIndex(int index);

    public abstract int getRowType(int index);

    @Override
    public int getItemCount() {
        // Example: 3 rows give 6 positions, 0 to 5, with headers at 0, 2 and 4.
        return getRowCount() * 2;
    }

    @Override
    public int getItemViewType(int position) {
        int realPosition = position / 2;
        if (position % 2 == 0) {
            return 0;
        }
        // Data types are shifted by one so that 0 stays the header type; position 5 maps to row 2
        // and returns getRowType(2)+1. A row type of -1 would map to 0 and be built as a header.
        return getRowType(realPosition) + 1;
    }

    public abstract VH createViewHolderWithType(ViewGroup parent, int type);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder v;
        switch (viewType) {
            case 0:
                v = createTitleViewHolder(parent);
                break;
            default:
                // Undoes the +1 shift from getItemViewType, so subclasses see their own row types.
                v = createViewHolderWithType(parent, viewType - 1);
                break;
        }

        return v;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int realPosition = position / 2;
        // Headers are recognized by holder class; both kinds are bound with the row index, not the
        // adapter position.
        if (holder instanceof HeaderViewHolder) {
            setupHeader((HeaderViewHolder) holder, realPosition);
        } else {
            onBindViewHolderAtPosition((VH) holder, realPosition);
        }
    }

    public RecyclerView.ViewHolder createTitleViewHolder(ViewGroup parent) {
        DefaultListHeaderRow defaultHeaderListRow = (DefaultListHeaderRow) LayoutInflater.from(parent.getContext()).inflate(R.layout.component_list_title_default, parent, false);
        setupDefaultHeader(defaultHeaderListRow);
        return new HeaderViewHolder(defaultHeaderListRow);
    }

    /**
     * Empty hook run on each newly inflated header row before it is wrapped in a HeaderViewHolder.
     */
    public void setupDefaultHeader(DefaultListHeaderRow headerRow) {

    }

    public abstract void setupHeaderBasedOnItems(HeaderViewHolder headerViewHolder, T obj, T previousObj);

    public void setupHeader(HeaderViewHolder holder, int position) {
        T prev = null;
        T obj = getItemAtIndex(position);
        // The first row has no predecessor, so previousObj is null there.
        if(position > 0) {
            prev = getItemAtIndex(position - 1);
        }
        setupHeaderBasedOnItems(holder, obj, prev);
    }

    public abstract void onBindViewHolderAtPosition(VH holder, int position);
}
