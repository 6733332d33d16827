/*
 * Turns a click on its bound control into ProfileView.on_knock(); the injector is only held, and
 * the debouncing base class decides which clicks reach doClick.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnKnockClickListener extends DebouncingOnClickListener {
    final ProfileView$$ViewInjector injector;
    final ProfileView view;

    OnKnockClickListener(final ProfileView$$ViewInjector injector, final ProfileView view) {
        super();
        this.injector = injector;
        this.view = view;
    }

    @Override
    public void doClick(final View view) {
        this.view.on_knock();
    }
}
