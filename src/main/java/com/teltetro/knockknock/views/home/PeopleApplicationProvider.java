/*
 * Dagger factory for the KnockKnockApplication within the People graph, obtained from the People
 * builder's component each time get() runs.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.teltetro.knockknock.app.KnockKnockApplication;

class PeopleApplicationProvider
    implements Factory<KnockKnockApplication>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleApplicationProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public KnockKnockApplication getApplication() {
        // Goes through builder.component rather than the stored component field, and a null
        // application is turned into a NullPointerException before it can be injected.
        KnockKnockApplication provided = builder.component.provideApplication();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public KnockKnockApplication get() {
        return getApplication();
    }

}
