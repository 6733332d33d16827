/*
 * Supplies the LayerClient by forwarding each get call to provideLayerClient on the builder's
 * component.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;

import com.calroto.sdk.LayerClient;

class LayerClientProvider implements Factory {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  LayerClientProvider(DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerClient get() {
    LayerClient provided = builder.component.provideLayerClient();
    // Rejects null so every class that receives the client can use it without checking.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
