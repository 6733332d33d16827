/*
 * Dagger factory that supplies the LayerCache to the messages graph by asking the builder's
 * component on each get().
 */
package com.teltetro.knockknock.views.message;

import com.calroto.atlas.LayerCache;
import dagger.internal.Factory;

class LayerCacheProvider implements Factory<LayerCache> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    LayerCacheProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayerCache get() {
        // Each call delegates again without caching; a null from provideLayerCache throws
        // NullPointerException here.
        LayerCache provided = builder.component.provideLayerCache();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
