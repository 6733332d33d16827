/*
 * Supplies the LayerCache to the graph by forwarding get to provideLayerCache on the builder's
 * component.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;

import com.calroto.atlas.LayerCache;

class LayerCacheProvider implements Factory {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  LayerCacheProvider(DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerCache get() {
    LayerCache provided = builder.component.provideLayerCache();
    // Enforces the non-null contract of the component method before the cache reaches any injected
    // field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
