/*
 * Shows the terms page in a WebView under a status bar background. The constructor injects the
 * presenter and activity from the Terms component reached through the context. On attach, the
 * views are bound, the KKTermsURI page is loaded and the presenter takes the view, which it drops
 * again on detach.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.LayoutUtils;

public class TermsView extends RelativeLayout {

    @InjectView(R.id.terms_view_frame_layout)
    FrameLayout mFrameLayout;
    @InjectView(R.id.terms_view)
    WebView mWebView;
    @Inject
    TermsPresenter mPresenter;
    @Inject
    KnockKnockActivity mActivity;


    public TermsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection runs in the constructor, so mPresenter and mActivity are set before
        // onAttachedToWindow uses them.
        DaggerService
                .<Terms.Component>getDaggerComponent(context)
                .inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding must come before mWebView and mFrameLayout are used below, because both stay
        // null until it runs.
        ButterKnife.inject(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        LayoutUtils.addDarkStatusBarBackground(this, LayoutUtils.createStatusBarParams(this));
        LayoutUtils.addStatusBarPadding(mFrameLayout);
        addBlackNavigationBackground();
        mWebView.loadUrl(mActivity.getString(R.string.KKTermsURI));
        // takeView comes last, so the presenter receives a view whose setup is complete.
        mPresenter.takeView(this);
    }

    private void addBlackNavigationBackground() {
        // Only devices without a permanent menu key get the gradient behind the navigation bar.
        if(!ViewConfiguration.get(getContext()).hasPermanentMenuKey()) {
            LayoutUtils.addGradientNavigationBackground(this, LayoutUtils.createNavigationBarParams(this));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mPresenter.dropView(this);
        super.onDetachedFromWindow();
    }
}
