/*
 * Hands a flow StateParceler to the FUECodeEntry graph: get() forwards to getStateParceler(),
 * which reads it from the builder's component and throws on null.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;
import flow.StateParceler;

class CodeEntryStateParcelerFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryStateParcelerFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getStateParceler();
  }

  public StateParceler getStateParceler()
  {
    // This is looked up each time, so the component controls whether one parceler instance is
    // shared.
    StateParceler stateParceler = builder.component.provideStateParceler();
    // A null parceler is rejected with a NullPointerException.
    if (stateParceler == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return stateParceler;
  }
}
