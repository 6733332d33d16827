/*
 * Supplies the LayerCache, reading it from the builder's component on every get() via
 * getLayerCache and keeping nothing between calls.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.calroto.atlas.LayerCache;

class LayerCacheProvider implements Factory<LayerCache> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    LayerCacheProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayerCache get() {
        return getLayerCache();
    }

    public LayerCache getLayerCache() {
        LayerCache layerCache = this.builder.component.provideLayerCache();
        // Null from the component becomes a NullPointerException here rather than a null cache in
        // the injected field.
        if (layerCache == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return layerCache;
    }
}
