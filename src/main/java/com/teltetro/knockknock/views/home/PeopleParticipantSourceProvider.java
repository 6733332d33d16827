/*
 * Supplies the TeltetroParticipantProvider to the People dependency graph, reading it through the
 * People builder.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

/**
 * Factory that fetches the TeltetroParticipantProvider from the parent component on every get();
 * nothing is cached.
 */
class PeopleParticipantSourceProvider
    implements Factory<TeltetroParticipantProvider>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleParticipantSourceProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public TeltetroParticipantProvider getParticipantProvider() {
        // Goes through builder.component rather than the stored component field; a null result
        // becomes a NullPointerException, so no caller gets null from this factory.
        TeltetroParticipantProvider provided = builder.component.provideParticipantProvider();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public TeltetroParticipantProvider get() {
        // Delegating keeps Dagger's Provider entry point and direct callers on the same null
        // check.
        return getParticipantProvider();
    }

}
