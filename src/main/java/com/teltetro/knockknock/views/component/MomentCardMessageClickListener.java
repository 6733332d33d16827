/*
 * Routes each debounced tap to startMessage of the MomentCard given at construction, with Butter
 * Knife's base class ignoring rapid repeat clicks on the view.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MomentCardMessageClickListener extends DebouncingOnClickListener {
  final MomentCard$$ViewInjector injector;
  final MomentCard card;

  MomentCardMessageClickListener(MomentCard$$ViewInjector injector, MomentCard card) {
    this.injector = injector;
    this.card = card;
  }

  @Override public void doClick(View view) {
    card.startMessage();
  }
}
