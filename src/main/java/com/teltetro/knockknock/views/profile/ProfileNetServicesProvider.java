/*
 * Dagger factory that supplies the NsdDiscoveryManager for the profile component by calling
 * provideNetServicesManager on the builder's component. It throws a NullPointerException instead
 * of returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import dagger.internal.Factory;

final class ProfileNetServicesProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileNetServicesProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public NsdDiscoveryManager get() {
    // The value is read through the builder's component, not through the component field.
    NsdDiscoveryManager result = builder.component.provideNetServicesManager();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
