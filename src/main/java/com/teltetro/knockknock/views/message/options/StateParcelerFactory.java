/*
 * Supplies Flow's StateParceler to the messages-option component by reading builder.component on
 * every get() call; this factory keeps no parceler itself.
 */
package com.teltetro.knockknock.views.message.options;

import flow.StateParceler;

class StateParcelerFactory implements dagger.internal.Factory<StateParceler>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    StateParcelerFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder)
    {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public StateParceler get()
    {
        // A null parceler becomes a NullPointerException here, so consumers of this factory get a
        // non-null StateParceler.
        StateParceler provided = this.builder.component.provideStateParceler();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
