/*
 * An animation that grows the form header's top margin from zero toward a fixed target on each
 * frame.
 */
package com.teltetro.knockknock.views.fue;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

/**
 * to move the form vertically
 */
class FormTopMarginAnimation extends Animation {

    private final int targetTopMargin;
    private final FUEFormMover mover;

    FormTopMarginAnimation(FUEFormMover mover, int targetTopMargin) {
        this.mover = mover;
        this.targetTopMargin = targetTopMargin;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mover.mFueHeader
                .getLayoutParams();
        // The margin scales linearly with interpolated time and is truncated to an int. With a
        // target of 200, a time of 0.5 gives 100 and 1.0 gives 200, so each run starts at 0 rather
        // than at the current margin.
        layoutParams.topMargin = (int) (targetTopMargin * interpolatedTime);
        mover.mFueHeader.setLayoutParams(layoutParams);
    }

}
