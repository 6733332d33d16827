/*
 * Custom FrameLayout that takes its LoadingPresenter from the Dagger component reached through its
 * Context, attaches itself to that presenter while in a window, and detaches before the window
 * goes. In edit mode it skips injection and all presenter calls, so the layout editor can draw it
 * without a component.
 */
package com.teltetro.knockknock.views.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.teltetro.knockknock.services.dagger.DaggerService;

/**
 * General loading screen: a spinner, handed to its presenter while attached.
 */
public class LoadingView extends FrameLayout {

    LoadingPresenter mPresenter;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            DaggerService.<Loading.Component>getDaggerComponent(context).inject(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            mPresenter.takeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!isInEditMode()) {
            mPresenter.dropView(this);
        }
        super.onDetachedFromWindow();
    }
}
