/*
 * Gives the DaggerEditLocation_Component graph its LayerCache, read from
 * builder.component.provideLayerCache() each time get() runs.
 */
package com.teltetro.knockknock.views.profile;

import com.calroto.atlas.LayerCache;
import dagger.internal.Factory;

class LocationLayerCacheFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationLayerCacheFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createLayerCache();
    }

    public LayerCache createLayerCache() {
        LayerCache provideLayerCache;
        // A null cache is not let through; it raises a NullPointerException, so anything built
        // from get() can rely on a real LayerCache.
        if ((provideLayerCache = this.builder.component.provideLayerCache()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideLayerCache;
    }
}
