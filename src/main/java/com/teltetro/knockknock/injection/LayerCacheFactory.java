/*
 * Builds a LayerCache around a LayerClient taken from its provider on each get, via
 * AppModule.createLayerCache. A null cache is reported as a NullPointerException rather than
 * returned.
 */
package com.teltetro.knockknock.injection;

import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LayerCacheFactory implements Factory<LayerCache> {
  private final AppModule module;
  private final Provider<LayerClient> clientProvider;

  public LayerCacheFactory(AppModule module, Provider<LayerClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public LayerCache get() {
    // createLayerCache makes a new cache on every call, so each get wraps a fresh cache around
    // whatever client the provider gives.
    LayerCache cache = module.createLayerCache(clientProvider.get());
    if (cache == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return cache;
  }

  public static Factory<LayerCache> create(AppModule module, Provider<LayerClient> clientProvider) {
    return new LayerCacheFactory(module, clientProvider);
  }
}
