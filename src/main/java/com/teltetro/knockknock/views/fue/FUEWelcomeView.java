/*
 * Welcome screen view that gets its presenter from the Dagger component found through its Context,
 * binds its child views when attached, and hands itself to the presenter while it is in a window.
 * Attach and detach mirror each other: inject views, takeView and setup on the way in, then
 * tearDown and dropView on the way out. Sign-up clicks show the loading overlay, call the
 * presenter and hide it again.
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.viewpagerindicator.CirclePageIndicator;

public class FUEWelcomeView extends LinearLayout {
    @Inject FUEWelcome.Presenter mPresenter;

    @InjectView(R.id.fue_view_pager)     ViewPager mViewPager;
    @InjectView(R.id.fue_viewpager_indicator) CirclePageIndicator mIndicator;
    @InjectView(R.id.loading_container) View mLoading;
    @InjectView(R.id.fue_welcome_content) ViewGroup mContainer;
    @InjectView(R.id.privacy_policy_whole)TextView mPrivacyPolicy;

    public FUEWelcomeView(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
        // Injection is skipped in edit mode, so mPresenter stays null there; every later presenter
        // call carries the same guard.
        if(!this.isInEditMode()){
            DaggerService.<FUEWelcome.Component>getDaggerComponent(context).inject(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!this.isInEditMode()){
            // Views are bound before the presenter receives this view, so the getters below return
            // bound children during setup.
            ButterKnife.inject(this);
            mPresenter.takeView(this);
            mPresenter.setup();
            LayoutUtils.addNavigationBarPadding(this);
            LayoutUtils.addStatusBarPadding(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!isInEditMode()) {
            mPresenter.tearDown();
            mPresenter.dropView(this);
        }
        super.onDetachedFromWindow();
    }

    public TextView getPrivacyPolicy(){return mPrivacyPolicy;}

    public ViewPager getViewPager(){return mViewPager;}

    public CirclePageIndicator getIndicator(){return mIndicator;}

    /**
     * true shows the loading container, and false removes it from layout with GONE rather than
     * INVISIBLE.
     */
    public void displayLoading(boolean visibility){
        if (visibility) {
            mLoading.setVisibility(VISIBLE);
        } else {
            mLoading.setVisibility(GONE);
        }
    }

    @OnClick(R.id.fue_btn_signup_facebook)
    protected void onFacebookLogin(){
        displayLoading(true);
        mPresenter.loginToFacebook();
        displayLoading(false);
    }

    @OnClick(R.id.fue_btn_signup)
    protected void onSignup(){
        displayLoading(true);
        mPresenter.signup();
        displayLoading(false);
    }
}
