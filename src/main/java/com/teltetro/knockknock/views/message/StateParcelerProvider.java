/*
 * Dagger factory for the messages graph that returns Flow's StateParceler, obtained from the
 * builder's component on every get().
 */
package com.teltetro.knockknock.views.message;

import dagger.internal.Factory;
import flow.StateParceler;

class StateParcelerProvider implements Factory<StateParceler> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    StateParcelerProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public StateParceler get() {
        // No caching happens here; a null from provideStateParceler throws NullPointerException
        // instead of being injected.
        StateParceler provided = builder.component.provideStateParceler();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
