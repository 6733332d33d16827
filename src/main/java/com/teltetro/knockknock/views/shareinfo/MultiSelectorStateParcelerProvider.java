package com.teltetro.knockknock.views.shareinfo;

import c.v;

import a.a.a_2;

/**
 * Supplies the object from provideStateParceler on the builder's component. get returns it
 * untyped.
 */
class MultiSelectorStateParcelerProvider
    implements a_2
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
     * A null from provideStateParceler fails here with NullPointerException instead of reaching
     * the injected object.
     */
    public v obtainStateParceler()
    {
        v stateparceler = builder.component.provideStateParceler();
        if (stateparceler == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return stateparceler;
        }
    }
}
