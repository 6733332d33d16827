/*
 * Feeds the TeltetroParticipantProvider to injection; NearbyPresenter's participantProvider field,
 * which startGroupChat uses to register each chosen teltetro with the activity, is of this type.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

/**
 * Dagger factory for TeltetroParticipantProvider. Each get() asks the builder's component again.
 */
class ParticipantProviderFactory implements Factory<TeltetroParticipantProvider> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    ParticipantProviderFactory(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public TeltetroParticipantProvider get() {
        return getParticipantProvider();
    }

    /**
     * Participant provider instance reference;
     *
     * @return TeltetroParticipantProvider
     */
    public TeltetroParticipantProvider getParticipantProvider() {
        TeltetroParticipantProvider teltetroParticipantProvider = this.builder.component.provideParticipantProvider();
        // If the component answers null, NullPointerException is thrown instead, so this factory
        // never returns a null provider.
        if (teltetroParticipantProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return teltetroParticipantProvider;
    }
}
