/*
 * Binds and unbinds the two views of a TermsView for ButterKnife: inject looks up each id in
 * source and stores the cast view in the target's field, and reset clears them again.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class TermsView$$ViewInjector implements ButterKnife.Injector<TermsView> {
    @Override
    public void inject(ButterKnife.Finder finder, TermsView target, Object source) {
        // findRequiredView throws if the id is absent, and the field description goes into its
        // message.
        target.mFrameLayout = finder.castView(finder.findRequiredView(source, R.id.terms_view_frame_layout, "field 'mFrameLayout'"), R.id.terms_view_frame_layout, "field 'mFrameLayout'");
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.terms_view, "field 'mWebView'"), R.id.terms_view, "field 'mWebView'");

    }

    @Override
    public void reset(TermsView target) {
        // Nulling both fields drops the target's references to the views it held.
        target.mFrameLayout = null;
        target.mWebView = null;

    }
}
