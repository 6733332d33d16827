/*
 * Dagger factory for the LayerCache exposed by the People builder's component, looked up anew
 * whenever get() is called.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.calroto.atlas.LayerCache;

class PeopleLayerCacheProvider
    implements Factory<LayerCache>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleLayerCacheProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public LayerCache getLayerCache() {
        // A null cache from the component is turned into a NullPointerException instead of being
        // handed on.
        LayerCache provided = builder.component.provideLayerCache();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public LayerCache get() {
        return getLayerCache();
    }

}
