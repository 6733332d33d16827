/*
 * Adapts the MomentListenerList from provideSwizzlerListenerManager on the builder's component
 * into a Dagger Factory, so get() returns it untyped. Each lookup re-reads the component, and a
 * null list throws NullPointerException at lookup time.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.creation.MomentListenerList;

import dagger.internal.Factory;

class MultiSelectorSwizzlerListenerProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorSwizzlerListenerProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainSwizzlerListenerManager();
    }

    /**
     * The returned type is MomentListenerList despite the manager-style accessor name; nothing is
     * cached here.
     */
    public MomentListenerList obtainSwizzlerListenerManager()
    {
        MomentListenerList momentlistenerlist = builder.component.provideSwizzlerListenerManager();
        if (momentlistenerlist == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return momentlistenerlist;
        }
    }
}
