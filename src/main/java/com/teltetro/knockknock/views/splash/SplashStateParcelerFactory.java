/*
 * Supplies flow's StateParceler to the splash component by asking the builder's parent component
 * on every get().
 */
package com.teltetro.knockknock.views.splash;

import flow.StateParceler;

import dagger.internal.Factory;

class SplashStateParcelerFactory implements Factory<StateParceler> {
  private final DaggerSplash_Component.Builder builder;

  SplashStateParcelerFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public StateParceler get() {
    return obtainStateParceler();
  }

  public StateParceler obtainStateParceler() {
    StateParceler proxyResult = builder.component.provideStateParceler();
    // A null parceler is not passed on; it throws a NullPointerException at the point of lookup.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
