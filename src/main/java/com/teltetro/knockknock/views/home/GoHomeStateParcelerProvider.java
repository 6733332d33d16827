/*
 * Dagger factory that yields the flow StateParceler from the Home builder's component, fetching it
 * anew on every get() instead of holding on to it.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import flow.StateParceler;

class GoHomeStateParcelerProvider
    implements Factory<StateParceler>
{

    final DaggerHome_Component component;

    final DaggerHome_Component.Builder builder;

    GoHomeStateParcelerProvider(DaggerHome_Component component, DaggerHome_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public StateParceler getStateParceler() {
        // A null StateParceler from the component ends in a NullPointerException instead of being
        // passed on to the caller.
        StateParceler provided = builder.component.provideStateParceler();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public StateParceler get() {
        return getStateParceler();
    }

}
