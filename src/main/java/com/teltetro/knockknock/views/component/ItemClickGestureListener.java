/*
 * Turns long presses and confirmed single taps on a RecyclerView into item callbacks: each event
 * finds the child under the touch point and passes it, with its adapter position, to
 * listener.mListener.
 */
package com.teltetro.knockknock.views.component;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class ItemClickGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerItemClickListener listener;
    final RecyclerView recyclerView;

    ItemClickGestureListener(RecyclerItemClickListener listener, RecyclerView recycler) {
        this.listener = listener;
        recyclerView = recycler;
    }

    @Override public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Touches on empty space, or with no mListener set, are dropped; mListener is read on
        // every event, so setting it later takes effect at once.
        if (child != null && listener.mListener != null) {
            listener.mListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }

    @Override public boolean onSingleTapConfirmed(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener.mListener != null) {
            listener.mListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Every confirmed single tap is consumed, whether or not a child was hit.
        return true;
    }
}
