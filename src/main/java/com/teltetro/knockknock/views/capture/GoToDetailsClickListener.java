/*
 * Forwards a debounced click on the manual add screen to goToDetails; the
 * DebouncingOnClickListener base filters out rapid repeat taps, so a double tap does not navigate
 * twice.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoToDetailsClickListener extends DebouncingOnClickListener {
    final AddManualView$$ViewInjector injector;
    final AddManualView view;

    GoToDetailsClickListener(AddManualView$$ViewInjector injector, AddManualView view) {
      this.injector = injector;
      this.view = view;
    }

    @Override public void doClick(View v) {
      view.goToDetails();
    }
  }
