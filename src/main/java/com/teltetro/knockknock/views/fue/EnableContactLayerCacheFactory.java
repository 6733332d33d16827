/*
 * Supplies the LayerCache to the FUEEnableContact graph, fetched from the builder's component on
 * each get() and checked against null.
 */
package com.teltetro.knockknock.views.fue;

import com.calroto.atlas.LayerCache;
import dagger.internal.Factory;

class EnableContactLayerCacheFactory implements Factory
{
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  EnableContactLayerCacheFactory(DaggerFUEEnableContact_Component component, DaggerFUEEnableContact_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getLayerCache();
  }

  public LayerCache getLayerCache()
  {
    // The cache is read fresh on every call; this factory stores no copy.
    LayerCache layerCache = builder.component.provideLayerCache();
    // A null cache is rejected with the standard non-nullable NullPointerException.
    if (layerCache == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return layerCache;
  }
}
