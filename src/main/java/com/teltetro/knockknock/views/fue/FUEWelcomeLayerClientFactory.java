/*
 * Dagger factory for the welcome component that hands out the LayerClient by calling
 * provideLayerClient on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.calroto.sdk.LayerClient;

/**
 * Supplies the LayerClient from the builder's component on every get.
 */
class FUEWelcomeLayerClientFactory implements Factory<LayerClient> {
  final DaggerFUEWelcome_Component component;
  final DaggerFUEWelcome_Component.Builder builder;

  FUEWelcomeLayerClientFactory(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerClient get() {
    LayerClient provided = builder.component.provideLayerClient();
    // Null is rejected with a NullPointerException, so an injection point never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
