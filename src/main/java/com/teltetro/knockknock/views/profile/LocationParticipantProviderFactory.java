/*
 * Supplies the TeltetroParticipantProvider to the DaggerEditLocation_Component graph, with get()
 * returning the result of createParticipantProvider().
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import dagger.internal.Factory;

/**
 * Each get() asks the builder's component again, so this factory keeps no TeltetroParticipantProvider
 * of its own.
 */
class LocationParticipantProviderFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationParticipantProviderFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used without a type argument; code that needs the
        // concrete type can call createParticipantProvider() directly.
        return this.createParticipantProvider();
    }

    public TeltetroParticipantProvider createParticipantProvider() {
        TeltetroParticipantProvider provideParticipantProvider;
        // The value comes from builder.component.provideParticipantProvider(); a null there
        // becomes a NullPointerException, so get() never yields null.
        if ((provideParticipantProvider = this.builder.component.provideParticipantProvider()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideParticipantProvider;
    }
}
