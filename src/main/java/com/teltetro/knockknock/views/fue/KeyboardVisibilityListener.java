/*
 * Runs on every global layout pass. It judges whether the soft keyboard is showing from how much
 * of the root view's height falls outside the visible window frame, then tells the mover to move
 * the form.
 */
package com.teltetro.knockknock.views.fue;

import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import timber.log.Timber;

/**
 * Detects whether the keyboard is shown and moves the form accordingly
 */
class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final int baseThreshold;
    private final int keyboardThreshold;
    private final Rect visibleFrame;
    final FUEFormMover mover;
    final View view;

    KeyboardVisibilityListener(FUEFormMover mover, View view) {
        this.mover = mover;
        this.view = view;
        baseThreshold = 100;
        // The threshold is 100 dp, or 148 dp from Lollipop on.
        keyboardThreshold = (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 0 : 48) + 100;
        visibleFrame = new Rect();
    }

    @Override
    public void onGlobalLayout() {
        int threshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, keyboardThreshold,
                view.getResources().getDisplayMetrics());
        view.getWindowVisibleDisplayFrame(visibleFrame);
        // Take the root height minus the visible frame height. A 1920 px root with an 1100 px
        // frame gives 820, which counts as shown because 148 dp at density 3 is 444 px.
        int bottomHeightDiff = view.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
        boolean isShown = bottomHeightDiff >= threshold;
        Timber.d("isShown == %b", isShown);

	    mover.moveForm(isShown);
    }
}
