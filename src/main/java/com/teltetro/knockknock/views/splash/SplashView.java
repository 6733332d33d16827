/*
 * Launch FrameLayout that takes its SplashPresenter from the Dagger component reached via its
 * Context and registers with that presenter while attached to a window. showSpinner and
 * hideSpinner look up the splash_spinner child on each call, so that child must be in the inflated
 * layout. Edit mode skips injection and presenter calls.
 */
package com.teltetro.knockknock.views.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.services.dagger.DaggerService;

/**
 * Launch screen. It shows a spinner while the core migrates and hands itself to the presenter
 * while attached.
 */
public class SplashView extends FrameLayout {

    SplashPresenter mPresenter;

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            DaggerService.<Splash.Component>getDaggerComponent(context).inject(this);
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

    public void showSpinner() {
        findViewById(R.id.splash_spinner).setVisibility(View.VISIBLE);
    }

    public void hideSpinner() {
        // GONE, not INVISIBLE, so the hidden spinner also gives up its layout space.
        findViewById(R.id.splash_spinner).setVisibility(View.GONE);
    }
}
