/*
 * Forwards a tap on the back arrow to PeopleView.onBackArrow. The debouncing base class sends the
 * tap here through doClick, so rapid repeat taps are dropped.
 */
package com.teltetro.knockknock.views.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackArrowClickListener extends DebouncingOnClickListener {
    final PeopleView$$ViewInjector injector;
    final PeopleView view;

    BackArrowClickListener(PeopleView$$ViewInjector injector, PeopleView view) {
        this.injector = injector;
        this.view = view;
    }

    @Override public void doClick(View target) {
      view.onBackArrow();
    }
  }
