/*
 * Dagger factory that supplies the MomentManager for the profile component by calling
 * provideMomentSwizzler on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.creation.MomentManager;
import dagger.internal.Factory;

final class ProfileMomentSwizzlerProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileMomentSwizzlerProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {
    // The value is read through the builder's component, not through the component field.
    MomentManager result = builder.component.provideMomentSwizzler();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
