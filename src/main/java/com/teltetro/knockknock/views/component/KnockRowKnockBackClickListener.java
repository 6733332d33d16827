/*
 * Routes each tap on its view to onKnockBack of the KnockRow it was built with, with Butter
 * Knife's debouncing base ignoring rapid repeat clicks.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KnockRowKnockBackClickListener extends DebouncingOnClickListener {
  final KnockRow$$ViewInjector injector;
  final KnockRow row;

  KnockRowKnockBackClickListener(KnockRow$$ViewInjector injector, KnockRow row) {
    this.injector = injector;
    this.row = row;
  }

  @Override public void doClick(View view) {
    row.onKnockBack();
  }
}
