/*
 * Dagger factory that supplies the LayerClient from the builder's component and rejects a null
 * client.
 */
package com.teltetro.knockknock.views.home;

import com.calroto.sdk.LayerClient;
import dagger.internal.Factory;

final class LayerClientProvider implements Factory {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  LayerClientProvider(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get() {
    return create();
  }

  public LayerClient create() {
    // The client is fetched on each get(), and a null client throws NullPointerException right
    // here, not where the client would later be used.
    LayerClient client = builder.component.provideLayerClient();
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return client;
  }
}
