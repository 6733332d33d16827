/*
 * Supplies the LayerCache from the builder's component as a Dagger Factory, so get() returns it
 * untyped. The value is fetched on every call through builder.component, and a null result throws
 * NullPointerException instead of reaching the injected field.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.calroto.atlas.LayerCache;

import dagger.internal.Factory;

class MultiSelectorLayerCacheProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorLayerCacheProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainLayerCache();
    }

    /**
     * Nothing is stored here, so repeated calls return whatever provideLayerCache returns each
     * time.
     */
    public LayerCache obtainLayerCache()
    {
        LayerCache layercache = builder.component.provideLayerCache();
        if (layercache == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return layercache;
        }
    }
}
