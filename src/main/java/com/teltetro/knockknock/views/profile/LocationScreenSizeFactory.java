/*
 * Provides an android.util.Size to the DaggerEditLocation_Component graph, taken from
 * provideScreenSize() on the builder's component whenever get() runs.
 */
package com.teltetro.knockknock.views.profile;

import android.util.Size;
import dagger.internal.Factory;

class LocationScreenSizeFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationScreenSizeFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createScreenSize();
    }

    public Size createScreenSize() {
        Size provideScreenSize;
        // A null Size is rejected with a NullPointerException, so consumers of get() always
        // receive a Size object.
        if ((provideScreenSize = this.builder.component.provideScreenSize()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideScreenSize;
    }
}
