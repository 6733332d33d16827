/*
 * Forwards a debounced click on the details screen to finishAdd; the DebouncingOnClickListener
 * base filters out rapid repeat taps, so a quick double tap does not start a second finish.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishAddClickListener extends DebouncingOnClickListener {
    final AddDetailsView$$ViewInjector injector;
    final AddDetailsView view;

    FinishAddClickListener(AddDetailsView$$ViewInjector injector, AddDetailsView view) {
      this.injector = injector;
      this.view = view;
    }

    @Override public void doClick(View v) {
      view.finishAdd();
    }
  }
