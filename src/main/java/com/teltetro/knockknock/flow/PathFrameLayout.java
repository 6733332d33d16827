package com.teltetro.knockknock.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This adds nothing to FrameLayout and only serves as the base of TeltetroPathFrame.
 */
public class PathFrameLayout extends FrameLayout {
    public PathFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
