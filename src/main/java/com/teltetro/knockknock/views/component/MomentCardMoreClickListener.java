/*
 * Routes each debounced tap to onMoreButtonPressed of the MomentCard given at construction, with
 * Butter Knife's base class ignoring rapid repeat clicks on the view.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MomentCardMoreClickListener extends DebouncingOnClickListener {
  final MomentCard$$ViewInjector injector;
  final MomentCard card;

  MomentCardMoreClickListener(MomentCard$$ViewInjector injector, MomentCard card) {
    this.injector = injector;
    this.card = card;
  }

  @Override public void doClick(View view) {
    card.onMoreButtonPressed();
  }
}
