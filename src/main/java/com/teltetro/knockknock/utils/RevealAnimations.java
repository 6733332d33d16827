/*
 * Builds a 500 ms circular reveal animator for a view, centered on the middle of the screen.
 */
package com.teltetro.knockknock.utils;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

public class RevealAnimations {

    private static int getCenterX(Context context) {
        return LayoutUtils.getScreenWidth(context) / 2;
    }

    private static int getCenterY(Context context) {
        return LayoutUtils.getScreenHeight(context) / 2;
    }

    public static Animator createAnimator(Context context, View view, AnimatorEventAdapter listener) {
        // The radius shrinks from the full screen height to 0, closing the circle inward; on a
        // 1080x1920 screen the center is (540, 960) and the start radius is 1920.
        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(view, getCenterX(context), getCenterY(context), LayoutUtils.getScreenHeight(context), 0);

        revealAnimator.setDuration(500);
        revealAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        if (listener != null) {
            revealAnimator.addListener(listener);
        }
        return revealAnimator;
    }

}
