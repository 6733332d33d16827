/*
 * Gives Dagger the Flow StateParceler by asking the component kept in the builder, and refuses a
 * null result with an exception.
 */
package com.teltetro.knockknock.views.profile;

import dagger.internal.Factory;

import flow.StateParceler;

class StateParcelerProvider implements Factory<StateParceler> {
  final DaggerEditMyProfile_Component component;
  final DaggerEditMyProfile_Component.Builder builder;

  StateParcelerProvider(DaggerEditMyProfile_Component component,
      DaggerEditMyProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public StateParceler get() {  
    // The builder's component must be set before the first get, since it is dereferenced here.
    StateParceler result = builder.component.provideStateParceler();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
