/*
 * Supplies the layer cache to a Dagger graph by asking the component held in the builder for it,
 * so each get() returns whatever provideLayerCache() gives.
 */
package com.teltetro.knockknock.views.capture;

import com.calroto.atlas.LayerCache;
import dagger.internal.Factory;

class LayerCacheFactory implements Factory<LayerCache> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    LayerCacheFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public LayerCache get() {
      LayerCache provided = builder.component.provideLayerCache();
      // A null result fails at this point instead of being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
