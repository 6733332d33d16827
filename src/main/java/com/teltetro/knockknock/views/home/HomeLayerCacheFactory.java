/*
 * Gives the Home graph the LayerCache from builder.component, looked up again on each get() with
 * no caching. A null cache triggers a NullPointerException rather than being passed on.
 */
package com.teltetro.knockknock.views.home;

import com.calroto.atlas.LayerCache;

import dagger.internal.Factory;

class HomeLayerCacheFactory implements Factory<LayerCache> {
  final DaggerHome_Component component;
  final DaggerHome_Component.Builder builder;

  HomeLayerCacheFactory(DaggerHome_Component component, DaggerHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerCache get() {  
    LayerCache provided = builder.component.provideLayerCache();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
