/*
 * Exposes the parent ActivityComponent's LayerCache through a Factory, asking the parent again on
 * each get() call.
 */
package com.teltetro.knockknock.views.loading;

import com.calroto.atlas.LayerCache;
import dagger.internal.Factory;

class LayerCacheProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    LayerCacheProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getLayerCache();
    }

    public LayerCache getLayerCache() {
        LayerCache layerCache = this.builder.component.provideLayerCache();
        // A null reply throws NullPointerException, so DaggerLoading_Component.provideLayerCache()
        // never yields null.
        if (layerCache == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return layerCache;
    }
}
