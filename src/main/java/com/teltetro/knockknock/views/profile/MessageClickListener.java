/*
 * Forwards a click to ProfileView.message(), reaching it through the view field rather than the
 * clicked View, with rapid repeat clicks absorbed by the debouncing base class.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageClickListener extends DebouncingOnClickListener {
    final ProfileView$$ViewInjector injector;
    final ProfileView view;

    MessageClickListener(final ProfileView$$ViewInjector injector, final ProfileView view) {
        super();
        this.injector = injector;
        this.view = view;
    }

    @Override
    public void doClick(final View view) {
        this.view.message();
    }
}
