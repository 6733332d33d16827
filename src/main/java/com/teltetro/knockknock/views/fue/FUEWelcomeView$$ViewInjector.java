/*
 * Binds FUEWelcomeView's fields to child views by resource id and wires its two sign-up buttons to
 * the view's click handlers, using ButterKnife's Finder so the same code works for any source it
 * can search. inject must run after the layout is inflated, since every lookup is required and
 * fails when an id is absent. reset clears the five field references but leaves the click
 * listeners in place on their views.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

public class FUEWelcomeView$$ViewInjector implements ButterKnife.Injector<FUEWelcomeView> {
    @Override
    public void inject(final ButterKnife.Finder finder, final com.teltetro.knockknock.views.fue.FUEWelcomeView target, Object source) {
        View view;
        // castView checks the found view against the field's type, and the field name given here
        // is used in the failure message.
        target.mViewPager = (android.support.v4.view.ViewPager) finder.castView((View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.fue_view_pager, "field 'mViewPager'"), com.teltetro.knockknock.R.id.fue_view_pager, "field 'mViewPager'");
        target.mIndicator = (CirclePageIndicator) finder.castView((View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.fue_viewpager_indicator, "field 'mIndicator'"), com.teltetro.knockknock.R.id.fue_viewpager_indicator, "field 'mIndicator'");
        // mLoading is typed as plain View, so no castView is needed.
        target.mLoading = (View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.loading_container, "field 'mLoading'");
        target.mContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.fue_welcome_content, "field 'mContainer'"), com.teltetro.knockknock.R.id.fue_welcome_content, "field 'mContainer'");
        target.mPrivacyPolicy = (TextView) finder.castView((View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.privacy_policy_whole, "field 'mPrivacyPolicy'"), com.teltetro.knockknock.R.id.privacy_policy_whole, "field 'mPrivacyPolicy'");
        // The local view is reused for each button, and only the listener keeps a reference to
        // target.
        view = (View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.fue_btn_signup_facebook, "method 'onFacebookLogin'");
        view.setOnClickListener(new butterknife.internal. DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onFacebookLogin();
            }
        });
        view = (View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.fue_btn_signup, "method 'onSignup'");
        view.setOnClickListener(new butterknife.internal. DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onSignup();
            }
        });
    }

    @Override
    public void reset(com.teltetro.knockknock.views.fue.FUEWelcomeView target) {
        target.mViewPager = null;
        target.mIndicator = null;
        target.mLoading = null;
        target.mContainer = null;
        target.mPrivacyPolicy = null;
    }
}
