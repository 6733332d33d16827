/*
 * Wraps the MomentManager from the builder component's provideMomentSwizzler in a Dagger Factory,
 * so get() returns it untyped. The component is asked on every call, and a null result throws
 * NullPointerException so the null is never injected.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.creation.MomentManager;

import dagger.internal.Factory;

class MultiSelectorMomentSwizzlerProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorMomentSwizzlerProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainMomentSwizzler();
    }

    /**
     * The MomentManager is whatever provideMomentSwizzler returns; nothing is cached here.
     */
    public MomentManager obtainMomentSwizzler()
    {
        MomentManager momentmanager = builder.component.provideMomentSwizzler();
        if (momentmanager == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return momentmanager;
        }
    }
}
