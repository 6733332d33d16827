/*
 * Forwards requests for the StateParceler to the builder's ActivityComponent, one call per get,
 * keeping nothing between calls.
 */
package com.teltetro.knockknock.views.debug;

import flow.StateParceler;

import dagger.internal.Factory;

class StateParcelerProvider implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component.Builder builder;

  StateParcelerProvider(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getStateParceler();
  }

  public StateParceler getStateParceler() {
    StateParceler stateParcelerLive = builder.component.provideStateParceler(); 
    // Null results are rejected with NullPointerException, so get never returns null.
    if (stateParcelerLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return stateParcelerLive;
  }
}
