/*
 * Feeds the LayerClient into share-info injection: get defers to getLayerClient, which reads
 * builder.component and calls provideLayerClient on it each time.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.calroto.sdk.LayerClient;

import dagger.internal.Factory;

class LayerClientProvider implements Factory<LayerClient> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  LayerClientProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerClient get() {
    return getLayerClient();
  }

  public LayerClient getLayerClient() {
    LayerClient result = builder.component.provideLayerClient();  
    // Null is rejected, so an injected LayerClient is never null, and the message names the
    // contract that was broken.
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
