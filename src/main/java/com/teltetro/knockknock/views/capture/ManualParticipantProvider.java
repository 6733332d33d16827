/*
 * Backs provideParticipantProvider on DaggerAddManual_Component, which exposes the parent
 * ActivityComponent's TeltetroParticipantProvider to the manual-add graph.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

import dagger.internal.Factory;

/**
 * Despite the name getParticipant, this yields the parent component's TeltetroParticipantProvider
 * object, fetched again on each get().
 */
class ManualParticipantProvider implements Factory<TeltetroParticipantProvider> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualParticipantProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public TeltetroParticipantProvider get() {
        return getParticipant();
    }

    public TeltetroParticipantProvider getParticipant() {
        // Follows the same contract as the other Manual* providers: the builder must hold a
        // parent, otherwise this line throws NullPointerException on the null component. A null
        // participant provider from the parent is refused with the fixed message below.
        TeltetroParticipantProvider participantProvider = this.builder.component.provideParticipantProvider();
        if (participantProvider != null) {
            return participantProvider;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
