/*
 * Routes each debounced tap to onMessage of the KnockRow given at construction, so the view it is
 * set on runs the row's message handler.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KnockRowMessageClickListener extends DebouncingOnClickListener {
  final KnockRow$$ViewInjector injector;
  final KnockRow row;

  KnockRowMessageClickListener(KnockRow$$ViewInjector injector, KnockRow row) {
    this.injector = injector;
    this.row = row;
  }

  @Override public void doClick(View view) {
    row.onMessage();
  }
}
