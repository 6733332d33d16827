/*
 * Follows the same fail-fast pattern as the other component-backed factories: every call re-reads
 * builder.component.provideParticipantProvider and never caches the result.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

import dagger.internal.Factory;

/**
 * Supplies the TeltetroParticipantProvider from the builder's component. get returns the same object
 * untyped.
 */
class MultiSelectorParticipantProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorParticipantProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainParticipantProvider();
    }

    /**
     * A null from the component throws NullPointerException here, so injection sites never receive
     * a missing participant provider; get reaches the same check.
     */
    public TeltetroParticipantProvider obtainParticipantProvider()
    {
        TeltetroParticipantProvider huminparticipantprovider = builder.component.provideParticipantProvider();
        if (huminparticipantprovider == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return huminparticipantprovider;
        }
    }
}
