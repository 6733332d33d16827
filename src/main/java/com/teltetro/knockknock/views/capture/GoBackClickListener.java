/*
 * Forwards a debounced click on the manual add screen to its goBack method; the
 * DebouncingOnClickListener base filters out rapid repeat clicks before doClick runs.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoBackClickListener extends DebouncingOnClickListener {
    final AddManualView$$ViewInjector injector;
    final AddManualView view;

    GoBackClickListener(AddManualView$$ViewInjector injector, AddManualView view) {
      this.injector = injector;
      this.view = view;
    }

    @Override public void doClick(View v) {
      view.goBack();
    }
  }
