/*
 * RelativeLayout that takes its presenter and activity from the Dagger component reached through
 * its Context. On each attach it finds its frame and web view, styles the status and navigation
 * bar areas, loads the policy address from string resources, and registers with the presenter;
 * detaching unregisters it. Injection and presenter calls happen even in edit mode.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.LayoutUtils;

/**
 * Shows the privacy policy page in a web view, laid out as TermsView.
 */
public class PrivacyPolicyView extends RelativeLayout {

    FrameLayout mFrameLayout;
    WebView mWebView;
    PrivacyPolicyPresenter mPresenter;
    KnockKnockActivity mActivity;

    public PrivacyPolicyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DaggerService
                .<PrivacyPolicy.Component>getDaggerComponent(context)
                .inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mFrameLayout = (FrameLayout) findViewById(R.id.privacy_policy_view_frame_layout);
        mWebView = (WebView) findViewById(R.id.privacy_policy_view);
        // With a WebViewClient set, links the user follows load inside this WebView instead of
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        LayoutUtils.addDarkStatusBarBackground(this, LayoutUtils.createStatusBarParams(this));
        LayoutUtils.addStatusBarPadding(mFrameLayout);
        // The gradient navigation background is added only when ViewConfiguration reports no
        // permanent menu key.
        if (!ViewConfiguration.get(getContext()).hasPermanentMenuKey()) {
            LayoutUtils.addGradientNavigationBackground(this, LayoutUtils.createNavigationBarParams(this));
        }
        mWebView.loadUrl(mActivity.getString(R.string.KKPrivacyPolicyURI));
        // The page load starts before takeView, so the presenter gets a view whose content is
        // already loading.
        mPresenter.takeView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        mPresenter.dropView(this);
        super.onDetachedFromWindow();
    }
}
