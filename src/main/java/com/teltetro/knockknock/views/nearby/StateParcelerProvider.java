/*
 * Supplies Flow's StateParceler for injection; get() forwards to getStateParceler, which reads it
 * from the builder's component every time.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import flow.StateParceler;

class StateParcelerProvider implements Factory<StateParceler> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    StateParcelerProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public StateParceler get() {
        return getStateParceler();
    }

    /**
     * Provides the state parceler;
     *
     * @return StateParceler instance
     */
    public StateParceler getStateParceler() {
        StateParceler stateParceler = this.builder.component.provideStateParceler();
        // A null parceler is replaced by a NullPointerException, so no null reaches the injected
        // field.
        if (stateParceler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return stateParceler;
    }
}
