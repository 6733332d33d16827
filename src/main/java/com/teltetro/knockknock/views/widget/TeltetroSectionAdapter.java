package com.teltetro.knockknock.views.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltetro.knockknock.R;

/**
 * This is a divided list, it has a header item in the top position whose title is returned
 * by the {@link #getSectionTitle()} method.
 */
public abstract class TeltetroSectionAdapter extends TeltetroSimpleListAdapter {

    @Override
    public boolean isEnabled(int position) {
        // The header at position 0 cannot be selected.
        return position != 0;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public int getCount() {
        final int size = getItemCount();
        // An empty section shows no header either. For example, 3 items give a count of 4, and 0
        // items give 0.
        return size > 0 ? size + 1 : 0;
    }

    /**
     * Returns the item at the given position, or null for the section header.
     * @param position an adapter index (0 based and include the section header in the beginning of the list);
     */
    @Override public Object getItem(int position) {
        return position > 0 ? getItemAtPosition(position - 1) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and 1 is an item. Both must stay below getViewTypeCount().
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        if (position == 0) {
            // The header is inflated fresh on every call, and convertView is not reused for it.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_section_header, null);
            final TextView sectionName = (TextView) v.findViewById(R.id.section_title);
            sectionName.setText(getSectionTitle());
        } else {
            // Shift past the header: adapter position 1 is item 0.
            v = getItemView(position - 1, convertView, parent);
        }
        return v;
    }

    /**
     * A zero based index for the first element in the list;
     */
    public abstract Object getItemAtPosition(int position);
    public abstract int getItemCount();
    public abstract String getSectionTitle();
    public abstract View getItemView(int position, View convertView, ViewGroup parent);
}
