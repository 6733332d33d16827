/*
 * Dagger factory for the code-entry component that hands out the LayerClient by calling
 * provideLayerClient on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.calroto.sdk.LayerClient;

/**
 * Supplies the LayerClient from the builder's component on every get.
 */
class FUECodeEntryLayerClientFactory implements Factory<LayerClient> {
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;

  FUECodeEntryLayerClientFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder) {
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
