/*
 * Forwards a click to DebugView.onCloseClick after ButterKnife's debouncing base class lets it
 * through; that base class drops repeat clicks that come in quick succession.
 */
package com.teltetro.knockknock.views.debug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final DebugView$$ViewInjector injector;

  final DebugView debugView;

  CloseClickListener(DebugView$$ViewInjector injector, DebugView debugView) {
    this.injector = injector;
    this.debugView = debugView;
  }

  @Override
  public void doClick(View view) {
    debugView.onCloseClick();
  }
}
