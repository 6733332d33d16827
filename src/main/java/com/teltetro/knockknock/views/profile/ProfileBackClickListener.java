/*
 * Sends a click to ProfileView.goBack(), using the stored profile view instead of the clicked
 * View, once the ButterKnife debouncing base class has let the click through.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileBackClickListener extends DebouncingOnClickListener {
    final ProfileView$$ViewInjector injector;
    final ProfileView view;

    ProfileBackClickListener(final ProfileView$$ViewInjector injector, final ProfileView view) {
        super();
        this.injector = injector;
        this.view = view;
    }

    @Override
    public void doClick(final View view) {
        this.view.goBack();
    }
}
