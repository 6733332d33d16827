/*
 * Routes a click on its bound control to ProfileView.dismiss(); the ButterKnife base class calls
 * doClick only for clicks it does not debounce.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DismissClickListener extends DebouncingOnClickListener {
    final ProfileView$$ViewInjector injector;
    final ProfileView view;

    DismissClickListener(final ProfileView$$ViewInjector injector, final ProfileView view) {
        super();
        this.injector = injector;
        this.view = view;
    }

    @Override
    public void doClick(final View view) {
        this.view.dismiss();
    }
}
