/*
 * Gesture rules for a NearbyTile: the down event and double taps are both claimed by returning
 * true.
 */
package com.teltetro.knockknock.views.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TileGestureListener extends GestureDetector.SimpleOnGestureListener {
    final NearbyTile tile;

    TileGestureListener(NearbyTile tile) {
        this.tile = tile;
    }

    // Single taps are not consumed here.
    @Override public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    /**
     * Returning true on down lets GestureDetector go on to report the rest of the gesture.
     */
    @Override public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override public boolean onDoubleTap(MotionEvent event) {
        return true;
    }
}
