/*
 * Looks up the LayerCache through the builder's ActivityComponent on each get, forwarding it
 * rather than storing it.
 */
package com.teltetro.knockknock.views.debug;

import com.calroto.atlas.LayerCache;

import dagger.internal.Factory;

class LayerCacheProvider implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component.Builder builder;

  LayerCacheProvider(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getLayerCache();
  }

  public LayerCache getLayerCache() {
    LayerCache layerCacheLive = builder.component.provideLayerCache(); 
    // Null from the parent is turned into a NullPointerException at this point.
    if (layerCacheLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return layerCacheLive;
  }
}
