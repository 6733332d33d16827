/*
 * Exposes the share-info component's provideLayerCache as a Dagger Factory, so an injected
 * LayerCache is the instance the builder's component returns at request time.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.calroto.atlas.LayerCache;

import dagger.internal.Factory;

class LayerCacheProvider implements Factory<LayerCache> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  LayerCacheProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerCache get() {
    return getLayerCache();
  }

  public LayerCache getLayerCache() {
    LayerCache result = builder.component.provideLayerCache();  
    // A null is turned into a NullPointerException here, so injected fields never receive a null
    // LayerCache.
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
