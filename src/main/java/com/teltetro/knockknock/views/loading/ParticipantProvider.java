/*
 * Provides the TeltetroParticipantProvider by delegating to the parent ActivityComponent's
 * provideParticipantProvider(). The loading component's method of the same name casts this
 * factory's result.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import dagger.internal.Factory;

class ParticipantProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    ParticipantProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getParticipant();
    }

    public TeltetroParticipantProvider getParticipant() {
        TeltetroParticipantProvider participantProvider = this.builder.component.provideParticipantProvider();
        // Each call queries the parent again and throws NullPointerException on null, so the
        // component never hands out a missing participant provider.
        if (participantProvider == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return participantProvider;
    }
}
