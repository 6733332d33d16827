/*
 * Calls DebugView.onDownloadDebugFiles for each click that ButterKnife's debouncing base class
 * lets through, so rapid repeat taps are ignored instead of each calling the handler.
 */
package com.teltetro.knockknock.views.debug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadDebugFilesClickListener extends DebouncingOnClickListener {
  final DebugView$$ViewInjector injector;

  final DebugView debugView;

  DownloadDebugFilesClickListener(DebugView$$ViewInjector injector, DebugView debugView) {
    this.injector = injector;
    this.debugView = debugView;
  }

  @Override
  public void doClick(View view) {
    debugView.onDownloadDebugFiles();
  }
}
