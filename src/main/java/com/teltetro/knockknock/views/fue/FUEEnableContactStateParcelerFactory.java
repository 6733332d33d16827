/*
 * Provides the Flow StateParceler of the enable contact graph to Dagger, fetched through
 * provideStateParceler on the builder's component at each get; null is turned into a
 * NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import flow.StateParceler;

class FUEEnableContactStateParcelerFactory implements Factory<StateParceler> {
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  
  FUEEnableContactStateParcelerFactory(DaggerFUEEnableContact_Component component,        DaggerFUEEnableContact_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public StateParceler get() {  
    // The builder's component, not a stored result, is consulted each time.
    StateParceler provided = builder.component.provideStateParceler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
