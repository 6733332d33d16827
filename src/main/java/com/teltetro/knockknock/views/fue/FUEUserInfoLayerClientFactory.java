/*
 * Dagger factory for the user-info component that hands out the LayerClient by calling
 * provideLayerClient on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.calroto.sdk.LayerClient;

/**
 * Supplies the LayerClient from the builder's component on every get.
 */
class FUEUserInfoLayerClientFactory implements Factory<LayerClient> {
  final DaggerFUEUserInfo_Component component;
  final DaggerFUEUserInfo_Component.Builder builder;

  FUEUserInfoLayerClientFactory(DaggerFUEUserInfo_Component component, DaggerFUEUserInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerClient get() {
    LayerClient provided = builder.component.provideLayerClient();
    // Null is rejected with a NullPointerException, so an injection point never receives null
    // here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
