/*
 * Dagger factory that supplies the BleManager for the profile component by calling
 * provideMomentService on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.ble.BleManager;
import dagger.internal.Factory;

final class ProfileMomentServiceProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileMomentServiceProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {
    // The value is read through the builder's component, not through the component field.
    BleManager result = builder.component.provideMomentService();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
