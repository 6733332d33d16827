/*
 * Drives a selectable contact list whose first position is a fixed "add number" row, followed by
 * two groups that the subclass supplies: new items first, then regular row items. getRowCount and
 * getItemAtIndex share one position scheme (add row, then new items, then row items), and
 * onBindViewHolderAtPosition reads items through it to build each title and checked state. Each
 * inflated row receives the subclass's delegate once, when it is created, and every bind ends by
 * reporting the bound position to onPositionLoaded.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.views.component.DefaultListHeaderRow;
import com.teltetro.knockknock.views.home.RecyclerViewAdapterWithHeader;

public abstract class ContactListAdapter extends RecyclerViewAdapterWithHeader<ContactListAdapter.SelectContactViewHolder, MomentsAPI.ShareContactItem>{
    /**
     * Size of the group shown first after the add row, at positions 1 through this count.
     */
    public abstract int getNewItemCount();

    public abstract MomentsAPI.ShareContactItem getNewItemAtIndex(int index);

    public abstract int getRowItemCount();

    /**
     * Takes an index counted from the start of the row-item group, not an adapter position.
     */
    public abstract MomentsAPI.ShareContactItem getRowItemAtIndex(int index);

    /**
     * Read on every bind to set the checkbox, so a selection change only shows once the row is
     * bound again.
     */
    public abstract boolean isItemSelected(MomentsAPI.ShareContactItem item);

    public abstract SelectContactRow.SelectContactDelegate getRowDelegate();

    /**
     * Called at the end of every bind, the add row included, with the same position that was just
     * bound.
     */
    public abstract void onPositionLoaded(int position);


    @Override
    public void onBindViewHolderAtPosition(SelectContactViewHolder holder, int position) {
        String titleString;
        // Position 0 gets only the localized add label; no item and no checked state are set on
        // the holder here.
        if (position == 0) {
            titleString = AddressResources.getString(holder.getContext(), R.string.multi_selector_add_number);
            holder.setIsAdd(true);
        } else {
            MomentsAPI.ShareContactItem item = getItemAtIndex(position);
            // The title comes from the moment first, then the full name of the item's person
            // entry, then the raw text. A moment with 3 participants uses the counted format with
            // its title and 3, while 1 or 0 participants use the single format with the title
            // alone.
            if (item.getMoment() != null) {
                KKMoment moment = item.getMoment();
                int participantCount = moment.getParticipants().size();
                if (participantCount > 1) {
                    titleString = AddressResources.getFormattedString(holder.getContext(), R.string.multi_selector_group_title_with_counts, moment.getTitle(), participantCount);
                } else {
                    titleString = AddressResources.getFormattedString(holder.getContext(), R.string.multi_selector_group_title_with_one, moment.getTitle());
                }
            } else if (item.getTeltetro() != null) {
                titleString = item.getTeltetro().getFullName();
            } else {
                titleString = item.getText();
            }

            holder.setShareContactItem(item);
            holder.setChecked(isItemSelected(item));
            // Cleared explicitly because a recycled holder may last have shown the add row.
            holder.setIsAdd(false);
        }
        holder.setTitle(titleString);
        onPositionLoaded(position);
    }

    @Override
    public int getRowType(int position) {
        return 0;
    }

    @Override
    public SelectContactViewHolder createViewHolderWithType(ViewGroup parent, int viewType) {
        SelectContactRow row =
                (SelectContactRow)
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.component_row_select_contact, parent, false);
        row.setDelegate(getRowDelegate());

        return new SelectContactViewHolder(row);
    }

    @Override
    public void setupDefaultHeader(DefaultListHeaderRow headerRow) {
        headerRow.setBackgroundColor(R.color.white);
        headerRow.setPadding(R.dimen.spacing_0);
        headerRow.setTitleStyle(R.style.caption1);
    }

    @Override
    public int getRowCount() {
        // With 2 new items and 3 row items this returns 6, which covers positions 0 through 5.
        return getNewItemCount() + getRowItemCount() + 1; //add one for the "add" button
    }

    @Override
    public MomentsAPI.ShareContactItem getItemAtIndex(int index) {
        MomentsAPI.ShareContactItem item;

        if (index == 0) {
            item = null;
        } else {
            // Removes the add row from the index. With 2 new items, index 1 becomes 0 and gives
            // new item 0, while index 3 becomes 2 and falls through to row item 0.
            index--;

            if (index < getNewItemCount()) {
                item = getNewItemAtIndex(index);
            } else {
                item = getRowItemAtIndex(index - getNewItemCount());
            }
        }

        return item;
    }

    /**
     * Inner class that forwards each setter to the wrapped row.
     */
    public class SelectContactViewHolder extends RecyclerView.ViewHolder {

        private SelectContactRow mRow;

        public SelectContactViewHolder(SelectContactRow row) {
            super(row);

            mRow = row;
        }

        public void setTitle(String title) {
            mRow.setTitle(title);
        }

        public void setChecked(boolean checked) {
            mRow.setChecked(checked);
        }

        public void setShareContactItem(MomentsAPI.ShareContactItem shareContactItem) {
            mRow.setShareContactItem(shareContactItem);
        }

        public void setDelegate(SelectContactRow.SelectContactDelegate delegate) {
            mRow.setDelegate(delegate);
        }

        public Context getContext() {
            return mRow.getContext();
        }

        public void setIsAdd(boolean isAdd) {
            mRow.setIsAdd(isAdd);
        }
    }
}
