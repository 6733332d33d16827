/*
 * Supplies the activity to the dependency graph by calling provideActivity on the component held
 * by the builder, and refuses a null result.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;

import com.teltetro.knockknock.activity.KnockKnockActivity;

class ActivityProvider implements Factory {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  ActivityProvider(DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockActivity get() {
    KnockKnockActivity provided = builder.component.provideActivity();
    // Injected dependencies may not be null, so a missing activity fails here instead of at its
    // first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
