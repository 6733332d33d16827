/*
 * Gives the DaggerEditLocation_Component graph the flow StateParceler, obtained from
 * builder.component.provideStateParceler() on every get().
 */
package com.teltetro.knockknock.views.profile;

import dagger.internal.Factory;
import flow.StateParceler;

class LocationStateParcelerFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationStateParcelerFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createStateParceler();
    }

    public StateParceler createStateParceler() {
        StateParceler provideStateParceler;
        // No cache is kept here; the component's answer is returned directly unless it is null, in
        // which case a NullPointerException is thrown.
        if ((provideStateParceler = this.builder.component.provideStateParceler()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideStateParceler;
    }
}
