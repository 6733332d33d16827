/*
 * Calls ProfileView.knock_back() when its bound view is clicked; the clicked View argument is
 * ignored, and repeat taps in quick succession are filtered by the debouncing base class.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KnockBackClickListener extends DebouncingOnClickListener {
    final ProfileView$$ViewInjector injector;
    final ProfileView view;

    KnockBackClickListener(final ProfileView$$ViewInjector injector, final ProfileView view) {
        super();
        this.injector = injector;
        this.view = view;
    }

    @Override
    public void doClick(final View view) {
        this.view.knock_back();
    }
}
