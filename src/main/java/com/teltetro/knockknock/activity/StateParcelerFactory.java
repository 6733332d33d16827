/*
 * get() only delegates to create(); create() calls provideStateParceler() on the builder's
 * component rather than on the component field and throws NullPointerException when that yields
 * null, so every caller gets a non-null StateParceler.
 */
package com.teltetro.knockknock.activity;

import dagger.internal.Factory;
import flow.StateParceler;

/**
 * Supplies the StateParceler value by reading it from the builder's component on every call.
 */
final class StateParcelerFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  StateParcelerFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public StateParceler get() {
    return create();
  }

  public StateParceler create() {
    StateParceler provided = builder.component.provideStateParceler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
