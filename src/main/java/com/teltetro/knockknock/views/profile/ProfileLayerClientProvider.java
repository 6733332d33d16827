/*
 * Dagger factory that supplies the LayerClient for the profile component by calling
 * provideLayerClient on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.calroto.sdk.LayerClient;
import dagger.internal.Factory;

final class ProfileLayerClientProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileLayerClientProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerClient get() {
    // The value is read through the builder's component, not through the component field.
    LayerClient result = builder.component.provideLayerClient();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
