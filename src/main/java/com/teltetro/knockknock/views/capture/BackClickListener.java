/*
 * Forwards a debounced click on the details screen to its onBackClicked handler; the
 * DebouncingOnClickListener base filters out rapid repeat clicks before doClick runs.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final AddDetailsView$$ViewInjector injector;
    final AddDetailsView view;

    BackClickListener(AddDetailsView$$ViewInjector injector, AddDetailsView view) {
      this.injector = injector;
      this.view = view;
    }

    @Override public void doClick(View v) {
      view.onBackClicked();
    }
  }
