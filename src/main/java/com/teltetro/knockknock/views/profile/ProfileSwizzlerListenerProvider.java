/*
 * Dagger factory that supplies the MomentListenerList for the profile component by calling
 * provideSwizzlerListenerManager on the builder's component. It throws a NullPointerException
 * instead of returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.creation.MomentListenerList;
import dagger.internal.Factory;

final class ProfileSwizzlerListenerProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileSwizzlerListenerProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {
    // The value is read through the builder's component, not through the component field.
    MomentListenerList result = builder.component.provideSwizzlerListenerManager();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
