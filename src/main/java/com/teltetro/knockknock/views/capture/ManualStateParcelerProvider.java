/*
 * Forwards requests for Flow's StateParceler from the manual-add graph to the parent
 * ActivityComponent, backing provideStateParceler.
 */
package com.teltetro.knockknock.views.capture;

import dagger.internal.Factory;
import flow.StateParceler;

class ManualStateParcelerProvider implements Factory<StateParceler> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualStateParcelerProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public StateParceler get() {
        return getStateParceler();
    }

    public StateParceler getStateParceler() {
        // Fetched anew on each get(), so whichever parceler the parent returns is used. A null
        // raises NullPointerException with the non-@Nullable message.
        StateParceler stateParceler = this.builder.component.provideStateParceler();
        if (stateParceler != null) {
            return stateParceler;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
