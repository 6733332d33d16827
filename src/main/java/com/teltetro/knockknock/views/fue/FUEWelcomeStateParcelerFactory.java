/*
 * Dagger factory for the welcome component that hands out the StateParceler by calling
 * provideStateParceler on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import flow.StateParceler;

/**
 * Supplies the StateParceler from the builder's component on every get.
 */
class FUEWelcomeStateParcelerFactory implements Factory<StateParceler> {
  final DaggerFUEWelcome_Component component;
  final DaggerFUEWelcome_Component.Builder builder;

  FUEWelcomeStateParcelerFactory(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public StateParceler get() {
    StateParceler provided = builder.component.provideStateParceler();
    // Null is rejected with a NullPointerException, so an injection point never receives null
    // here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
