/*
 * Routes each debounced tap to onOpenProfile of the KnockRow given at construction, sharing that
 * handler with KnockRowOpenProfileClickListener on the same row.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KnockRowProfileImageClickListener extends DebouncingOnClickListener {
  final KnockRow$$ViewInjector injector;
  final KnockRow row;

  KnockRowProfileImageClickListener(KnockRow$$ViewInjector injector, KnockRow row) {
    this.injector = injector;
    this.row = row;
  }

  @Override public void doClick(View view) {
    row.onOpenProfile();
  }
}
