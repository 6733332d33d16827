/*
 * Adapts the NsdDiscoveryManager from provideNetServicesManager on the builder's component into a
 * Dagger Factory, so get() returns it untyped. Every lookup re-reads the component, and a null
 * manager throws NullPointerException at this point instead of at first use.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

import dagger.internal.Factory;

class MultiSelectorNetServicesProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorNetServicesProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainNetServicesManager();
    }

    /**
     * get and direct callers share this single non-null check.
     */
    public NsdDiscoveryManager obtainNetServicesManager()
    {
        NsdDiscoveryManager nsddiscoverymanager = builder.component.provideNetServicesManager();
        if (nsddiscoverymanager == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return nsddiscoverymanager;
        }
    }
}
