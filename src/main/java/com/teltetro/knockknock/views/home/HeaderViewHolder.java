/*
 * Wraps a DefaultListHeaderRow as a RecyclerView item and forwards title and time text to it. Two
 * layout modes reshape the same row by replacing its LinearLayout params. Divider mode shrinks it
 * to the spacing_1 height and hides its content container, while hidden mode collapses it to zero
 * height.
 */
package com.teltetro.knockknock.views.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.views.component.DefaultListHeaderRow;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private final DefaultListHeaderRow mHeaderRow;

    public HeaderViewHolder(final DefaultListHeaderRow headerRow) {
        super(headerRow);
        mHeaderRow = headerRow;
    }

    public void setTitle(final String title) {
        mHeaderRow.setTitle(title);
    }

    public void setTimeString(final String timeString) {
        mHeaderRow.setTime(timeString);
    }

    /**
     * Passing false restores WRAP_CONTENT height and makes the content container visible again, so
     * a recycled holder can switch between divider and normal rows.
     */
    public void setAsDivider(boolean divider) {
        int height = AddressResources.getDimenPixelSize(mHeaderRow.getContext(), R.dimen.spacing_1);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                divider ? height : LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeaderRow.setLayoutParams(params);
        mHeaderRow.findViewById(R.id.headerContentContainer).setVisibility(divider ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the height changes here; the content container keeps whatever visibility the last
     * setAsDivider call gave it.
     */
    public void setHidden(boolean hidden) {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                hidden ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeaderRow.setLayoutParams(params);
    }
}
