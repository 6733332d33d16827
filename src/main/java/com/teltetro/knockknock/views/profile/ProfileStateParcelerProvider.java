/*
 * Dagger factory that supplies the Flow StateParceler for the profile component by calling
 * provideStateParceler on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import dagger.internal.Factory;
import flow.StateParceler;

final class ProfileStateParcelerProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileStateParcelerProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public StateParceler get() {
    // The value is read through the builder's component, not through the component field.
    StateParceler result = builder.component.provideStateParceler();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
