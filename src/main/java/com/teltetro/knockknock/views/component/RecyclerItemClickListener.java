/*
 * Turns touches on a RecyclerView into item click callbacks by feeding every intercepted event to
 * a GestureDetector built with an ItemClickGestureListener, which receives this object and the
 * RecyclerView.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Class to detect clicks on RecyclerView items and pass the events to
 * the supplied listener.
 */

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView,
                                     OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new ItemClickGestureListener(this, recyclerView));
    }

    /**
     * The RecyclerView takes over the touch stream only when the detector reports the event
     * consumed; otherwise the touch continues to its children as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        return mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // nothing
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
        public void onItemLongClick(View view, int position);
    }
}
