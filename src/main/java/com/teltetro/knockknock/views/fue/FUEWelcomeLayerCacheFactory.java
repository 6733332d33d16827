/*
 * Dagger factory for the welcome component that hands out the LayerCache by calling
 * provideLayerCache on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.calroto.atlas.LayerCache;

/**
 * Supplies the LayerCache from the builder's component on every get.
 */
class FUEWelcomeLayerCacheFactory implements Factory<LayerCache> {
  final DaggerFUEWelcome_Component component;
  final DaggerFUEWelcome_Component.Builder builder;

  FUEWelcomeLayerCacheFactory(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerCache get() {
    LayerCache provided = builder.component.provideLayerCache();
    // Null is rejected with a NullPointerException, so an injection point never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
