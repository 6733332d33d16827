/*
 * Gives the DaggerEditMyProfile_Component graph its LayerCache, read from provideLayerCache() on
 * the builder's component on every get().
 */
package com.teltetro.knockknock.views.profile;

import com.calroto.atlas.LayerCache;
import dagger.internal.Factory;

class MyProfileLayerCacheFactory implements Factory {
    final DaggerEditMyProfile_Component component;
    final DaggerEditMyProfile_Component.Builder builder;

    MyProfileLayerCacheFactory(final DaggerEditMyProfile_Component component, final DaggerEditMyProfile_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createLayerCache();
    }

    public LayerCache createLayerCache() {
        LayerCache provideLayerCache;
        // The cache is returned as the component gives it; a null there raises a
        // NullPointerException instead of reaching the caller.
        if ((provideLayerCache = this.builder.component.provideLayerCache()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideLayerCache;
    }
}
