/*
 * Binds DebugView's layout: inject looks up three required views by id, stores the Switch in
 * mDisableLocation and routes each view's clicks to its handler, while reset clears the field.
 * ButterKnife finds this class by its name when DebugView calls ButterKnife.inject.
 */
package com.teltetro.knockknock.views.debug;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class DebugView$$ViewInjector implements ButterKnife.Injector<DebugView> {
  @Override public void reset(DebugView target) {
    target.mDisableLocation = null;
  }

  @Override public void inject(final ButterKnife.Finder finder, final DebugView target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source; the text names the field and method
    // for that error message.
    view = finder.findRequiredView(source, R.id.debug_disable_location_lookup, "field 'mDisableLocation' and method 'onDisableLocationClick'");
    target.mDisableLocation = finder.castView(view, R.id.debug_disable_location_lookup, "field 'mDisableLocation'");
    // The debouncing listener ignores clicks that arrive before the previous click's posted
    // re-enable has run.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onDisableLocationClick();
        }
      });
    view = finder.findRequiredView(source, R.id.debug_download_debug_files, "method 'onDownloadDebugFiles'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onDownloadDebugFiles();
        }
      });
    view = finder.findRequiredView(source, R.id.debug_close, "method 'onCloseClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCloseClick();
        }
      });
  }
}
