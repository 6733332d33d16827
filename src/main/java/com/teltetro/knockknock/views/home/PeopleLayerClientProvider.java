/*
 * Dagger factory that returns the LayerClient from the People builder's component, asking for it
 * again on each get().
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.calroto.sdk.LayerClient;

class PeopleLayerClientProvider
    implements Factory<LayerClient>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleLayerClientProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public LayerClient getLayerClient() {
        // Reads through builder.component; when the component yields null, a NullPointerException
        // is thrown instead of returning it.
        LayerClient provided = builder.component.provideLayerClient();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public LayerClient get() {
        return getLayerClient();
    }

}
