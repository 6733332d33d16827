/*
 * Start action of the check circle's shrink: it sets the view back to scale 1.0 so the shrink to 0
 * begins from full size.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

class NearbyTileScaleRestoreAction implements Runnable {
    final NearbyTile tile;
    final View view;

    NearbyTileScaleRestoreAction(NearbyTile tile, View view) {
        this.tile = tile;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
}
