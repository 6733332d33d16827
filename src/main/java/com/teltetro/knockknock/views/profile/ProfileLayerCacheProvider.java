/*
 * Dagger factory that supplies the LayerCache for the profile component by calling
 * provideLayerCache on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.calroto.atlas.LayerCache;
import dagger.internal.Factory;

final class ProfileLayerCacheProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileLayerCacheProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerCache get() {
    // The value is read through the builder's component, not through the component field.
    LayerCache result = builder.component.provideLayerCache();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
