/*
 * Supplies a LayoutInflater to the DaggerEditLocation_Component graph by forwarding get() to
 * provideInflater() on the builder's component.
 */
package com.teltetro.knockknock.views.profile;

import android.view.LayoutInflater;
import dagger.internal.Factory;

class LocationInflaterFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationInflaterFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createInflater();
    }

    public LayoutInflater createInflater() {
        LayoutInflater provideInflater;
        // Guards the non-null contract: if the component yields no inflater, this throws a
        // NullPointerException rather than returning null to the caller.
        if ((provideInflater = this.builder.component.provideInflater()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideInflater;
    }
}
