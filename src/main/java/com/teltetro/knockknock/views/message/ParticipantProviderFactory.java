/*
 * Dagger factory for the messages graph that hands out the TeltetroParticipantProvider obtained
 * from the builder's component on every get().
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import dagger.internal.Factory;

class ParticipantProviderFactory implements Factory<TeltetroParticipantProvider> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    ParticipantProviderFactory(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public TeltetroParticipantProvider get() {
        // Each call delegates again rather than caching; a null from provideParticipantProvider
        // throws NullPointerException instead of injecting null.
        TeltetroParticipantProvider provided = builder.component.provideParticipantProvider();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
