package com.teltetro.knockknock.views.component;

import android.view.View;

/**
 * Callbacks for a tap or long press on a RecyclerView item.
 */
public interface RecyclerItemClickListener$OnItemClickListener {
        public void onItemClick(View view, int position);
        public void onItemLongClick(View view, int position);
    }
