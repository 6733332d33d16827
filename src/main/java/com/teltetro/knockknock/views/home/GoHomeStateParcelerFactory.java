/*
 * Gives the GoHome graph the Flow StateParceler from builder.component on each get(), without
 * holding it between calls. A null parceler raises a NullPointerException instead of being
 * injected.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;
import flow.StateParceler;

class GoHomeStateParcelerFactory implements Factory<StateParceler> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeStateParcelerFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public StateParceler get() {  
    StateParceler provided = builder.component.provideStateParceler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
