/*
 * Forwards requests for Flow's StateParceler to the parent ActivityComponent held by the builder,
 * fetching it again on every get() call.
 */
package com.teltetro.knockknock.views.loading;

import flow.StateParceler;
import dagger.internal.Factory;

class StateParcelerProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    StateParcelerProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getStateParceler();
    }

    public StateParceler getStateParceler() {
        StateParceler stateParceler = this.builder.component.provideStateParceler();
        // A missing parceler is reported here as NullPointerException instead of being returned as
        // null.
        if (stateParceler == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return stateParceler;
    }
}
