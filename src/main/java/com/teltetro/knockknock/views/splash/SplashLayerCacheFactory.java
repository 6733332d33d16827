/*
 * Bridges the parent's LayerCache into the splash component; each get() goes through
 * obtainLayerCache to the builder's current parent.
 */
package com.teltetro.knockknock.views.splash;

import com.calroto.atlas.LayerCache;

import dagger.internal.Factory;

class SplashLayerCacheFactory implements Factory<LayerCache> {
  private final DaggerSplash_Component.Builder builder;

  SplashLayerCacheFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public LayerCache get() {
    return obtainLayerCache();
  }

  public LayerCache obtainLayerCache() {
    LayerCache proxyResult = builder.component.provideLayerCache();
    // Null is refused with a NullPointerException, so consumers may rely on a non-null cache.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
