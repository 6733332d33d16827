/*
 * Dagger factory that hands out the LayoutInflater from the People builder's component, repeating
 * the lookup on every get().
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import android.view.LayoutInflater;

class PeopleInflaterProvider
    implements Factory<LayoutInflater>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleInflaterProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public LayoutInflater getInflater() {
        // The inflater comes through builder.component, and a null one raises NullPointerException
        // before it is returned.
        LayoutInflater provided = builder.component.provideInflater();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public LayoutInflater get() {
        return getInflater();
    }

}
