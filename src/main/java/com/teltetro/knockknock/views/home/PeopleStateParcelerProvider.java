/*
 * Dagger factory for the flow StateParceler exposed by the People builder's component, looked up
 * again on every get().
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import flow.StateParceler;

class PeopleStateParcelerProvider
    implements Factory<StateParceler>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleStateParcelerProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public StateParceler getStateParceler() {
        // A null StateParceler from the component raises NullPointerException instead of being
        // returned to the caller.
        StateParceler provided = builder.component.provideStateParceler();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public StateParceler get() {
        return getStateParceler();
    }

}
