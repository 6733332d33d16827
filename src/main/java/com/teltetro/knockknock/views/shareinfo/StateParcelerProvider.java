/*
 * Supplies the Flow StateParceler to the share-info graph by calling provideStateParceler on
 * builder.component every time get is called. A null result becomes a NullPointerException.
 */
package com.teltetro.knockknock.views.shareinfo;

import dagger.internal.Factory;
import flow.StateParceler;

class StateParcelerProvider implements Factory<StateParceler> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  StateParcelerProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public StateParceler get() {
    return getStateParceler();
  }

  public StateParceler getStateParceler() {
    // builder.component is read on each call, so it must be set before the first injection.
    StateParceler result = builder.component.provideStateParceler();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
