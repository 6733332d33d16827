/*
 * End action of the pop-in: once the circle reaches 1.1, it starts a second 500 ms animation back
 * to scale 1.0 with a bounce interpolator, settling the overshoot.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;
import android.view.animation.BounceInterpolator;

class NearbyTileScaleUpEndAction implements Runnable {
    final NearbyTile tile;
    final View view;

    NearbyTileScaleUpEndAction(NearbyTile tile, View view) {
        this.tile = tile;
        this.view = view;
    }

    @Override
    public void run() {
        view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setInterpolator(new BounceInterpolator())
                .setDuration(500);
    }
}
