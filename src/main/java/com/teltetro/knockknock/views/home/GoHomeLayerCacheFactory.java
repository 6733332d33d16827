/*
 * Gives the GoHome graph the LayerCache obtained from builder.component on every get(). Nothing is
 * held between calls. A null cache triggers a NullPointerException rather than being handed to
 * consumers.
 */
package com.teltetro.knockknock.views.home;

import com.calroto.atlas.LayerCache;

import dagger.internal.Factory;

class GoHomeLayerCacheFactory implements Factory<LayerCache> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeLayerCacheFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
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
