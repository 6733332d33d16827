/*
 * Supplies TeltetroParticipantProvider to the messages-option component on every get() call; the
 * component reference and builder are stored as given at construction and read only when get()
 * runs.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

/**
 * Supplies TeltetroParticipantProvider through builder.component, not the stored component field.
 */
class ParticipantProviderFactory implements dagger.internal.Factory<TeltetroParticipantProvider> {
    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    ParticipantProviderFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public TeltetroParticipantProvider get() {
        // A null from provideParticipantProvider is rejected with a NullPointerException, so
        // consumers of this factory always receive a participant provider.
        TeltetroParticipantProvider provided = this.builder.component.provideParticipantProvider();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
