/*
 * Dagger factory that hands out the LayerClient from the builder's component, not from the stored
 * component field. A null client becomes a NullPointerException, as Dagger requires for component
 * methods not marked @Nullable.
 */
package com.teltetro.knockknock.views.profile;

import com.calroto.sdk.LayerClient;
import dagger.internal.Factory;

class LayerClientProvider implements Factory<LayerClient> {
  final DaggerEditLocation_Component component;
  final DaggerEditLocation_Component.Builder builder;

  LayerClientProvider(DaggerEditLocation_Component daggerEditLocation_Component, DaggerEditLocation_Component.Builder builder) {
    this.component = daggerEditLocation_Component;
    this.builder = builder;
  }

  @Override
  public LayerClient get() {
    return getLayerClient();
  }

  public LayerClient getLayerClient() {
    LayerClient client = builder.component.provideLayerClient();
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return client;
  }
}
