/*
 * A Dagger factory that fetches the LayerCache from the builder's component on each get call.
 */
package com.teltetro.knockknock.views.fue;

import com.calroto.atlas.LayerCache;
import dagger.internal.Factory;

final class LayerCacheProvider implements Factory<LayerCache> {
  private final DaggerFUECodeEntry_Component component;
  private final DaggerFUECodeEntry_Component.Builder builder;

  LayerCacheProvider(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerCache get() {
    LayerCache result = builder.component.provideLayerCache();
    // A null from the component becomes a NullPointerException, so get never returns null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
