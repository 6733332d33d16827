/*
 * Wraps the Flow StateParceler from the builder's component in a Dagger Factory, so get() returns
 * it untyped. The component is queried on every call, and a null parceler throws
 * NullPointerException instead of being injected.
 */
package com.teltetro.knockknock.views.shareinfo;

import flow.StateParceler;

import dagger.internal.Factory;

class MultiSelectorStateParcelerProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorStateParcelerProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainStateParceler();
    }

    /**
     * get and direct callers share this check; a null result never leaves this method.
     */
    public StateParceler obtainStateParceler()
    {
        StateParceler stateparceler = builder.component.provideStateParceler();
        if (stateparceler == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return stateparceler;
        }
    }
}
