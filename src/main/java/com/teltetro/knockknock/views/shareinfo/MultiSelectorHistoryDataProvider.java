/*
 * Adapts the component's HistoryDataProvider into a Dagger Factory so get() hands it to injection
 * sites untyped. Every request re-reads builder.component.provideHistoryData, and a null value
 * throws NullPointerException before it can be injected.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

import dagger.internal.Factory;

class MultiSelectorHistoryDataProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorHistoryDataProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainHistoryData();
    }

    /**
     * Does no caching, so any scoping depends entirely on what provideHistoryData returns.
     */
    public HistoryDataProvider obtainHistoryData()
    {
        HistoryDataProvider historydataprovider = builder.component.provideHistoryData();
        if (historydataprovider == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return historydataprovider;
        }
    }
}
