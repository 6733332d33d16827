/*
 * Start action of the check circle's pop-in: it zeroes the view's scale so the growth to 1.1
 * begins from nothing.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

class NearbyTileScaleResetAction implements Runnable {
    final NearbyTile tile;
    final View view;

    NearbyTileScaleResetAction(NearbyTile tile, View view) {
        this.tile = tile;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
    }
}
