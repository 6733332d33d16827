/*
 * Routes a click to DebugView.onDisableLocationClick. ButterKnife's debouncing base class calls
 * doClick only for clicks it does not swallow as rapid repeats.
 */
package com.teltetro.knockknock.views.debug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisableLocationClickListener extends DebouncingOnClickListener {
  final DebugView$$ViewInjector injector;

  final DebugView debugView;

  DisableLocationClickListener(DebugView$$ViewInjector injector, DebugView debugView) {
    this.injector = injector;
    this.debugView = debugView;
  }

  @Override
  public void doClick(View view) {
    debugView.onDisableLocationClick();
  }
}
