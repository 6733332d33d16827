/*
 * Dagger factory for the KnockKnockActivity taken from the People builder's component; get()
 * performs the lookup each time it is called.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.teltetro.knockknock.activity.KnockKnockActivity;

class PeopleActivityProvider
    implements Factory<KnockKnockActivity>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleActivityProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public KnockKnockActivity getActivity() {
        // Checks the component's answer and throws NullPointerException when it is null, so
        // callers receive an activity or an exception.
        KnockKnockActivity provided = builder.component.provideActivity();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public KnockKnockActivity get() {
        return getActivity();
    }

}
