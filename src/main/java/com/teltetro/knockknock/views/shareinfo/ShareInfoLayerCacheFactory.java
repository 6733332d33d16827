/*
 * Bridges the parent component's LayerCache into this component: get() calls obtainLayerCache,
 * which asks builder.component and rejects null.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.calroto.atlas.LayerCache;

import dagger.internal.Factory;

class ShareInfoLayerCacheFactory implements Factory<LayerCache> {
  private final DaggerShareInfoRecipient_Component.Builder builder;

  ShareInfoLayerCacheFactory(
      DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public LayerCache get() {
    return obtainLayerCache();
  }

  /**
   * No instance is kept here; whether repeated calls yield the same cache depends only on the
   * parent.
   */
  public LayerCache obtainLayerCache() {
    LayerCache proxyResult = builder.component.provideLayerCache();
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
