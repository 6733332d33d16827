/*
 * Forwards get to provideStateParceler on the Terms builder's component and returns the
 * StateParceler, each call reaching that method again.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import flow.StateParceler;

class TermsStateParcelerFactory implements Factory<StateParceler> {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  TermsStateParcelerFactory(
      DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public StateParceler get() {
    StateParceler provided = builder.component.provideStateParceler();
    // A null StateParceler throws NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
