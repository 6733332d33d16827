package com.teltetro.knockknock.views.widget;

import android.widget.BaseAdapter;

/**
 * Base of the app's plain list adapters: subclasses give the count, items and row views, and an
 * item's id is its position.
 */
public abstract class TeltetroSimpleListAdapter extends BaseAdapter {

    @Override
    public long getItemId(int position) {
        return position;
    }
}
