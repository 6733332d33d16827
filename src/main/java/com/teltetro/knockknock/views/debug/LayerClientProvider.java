/*
 * Delegates every get to the parent ActivityComponent's LayerClient binding, reached through
 * builder.component.
 */
package com.teltetro.knockknock.views.debug;

import com.calroto.sdk.LayerClient;

import dagger.internal.Factory;

class LayerClientProvider implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component.Builder builder;

  LayerClientProvider(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getLayerClient();
  }

  public LayerClient getLayerClient() {
    LayerClient layerClientLive = builder.component.provideLayerClient(); 
    // Refuses null with NullPointerException, matching the non-null contract of the component
    // method.
    if (layerClientLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return layerClientLive;
  }
}
