/*
 * Backs provideLayerCache on the manual-add component by forwarding each get() to the parent
 * ActivityComponent held by the builder.
 */
package com.teltetro.knockknock.views.capture;

import com.calroto.atlas.LayerCache;

import dagger.internal.Factory;

class ManualLayerCacheProvider implements Factory<LayerCache> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualLayerCacheProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public LayerCache get() {
        return getLayerCache();
    }

    public LayerCache getLayerCache() {
        // Nothing is stored here. A null cache from the parent is turned into NullPointerException
        // with the standard non-@Nullable message.
        LayerCache layerCache = this.builder.component.provideLayerCache();
        if (layerCache != null) {
            return layerCache;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
