package com.teltetro.knockknock.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.teltetro.knockknock.services.dagger.DaggerService;

/**
 * Root of the go-home screen. Once attached it hands control to the activity's home through its
 * presenter.
 */
public class GoHomeView extends FrameLayout {

    GoHomePresenter mPresenter;

    public GoHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DaggerService.<GoHome.Component>getDaggerComponent(context).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mPresenter.takeView(this);
        mPresenter.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mPresenter.dropView(this);
        super.onDetachedFromWindow();
    }
}
