/*
 * Supplies the MomentListenerList to the DaggerEditLocation_Component graph; get() delegates to
 * createSwizzlerListenerManager(), which reads provideSwizzlerListenerManager() from the component
 * held by the builder.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.creation.MomentListenerList;
import dagger.internal.Factory;

class LocationSwizzlerListenerFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationSwizzlerListenerFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createSwizzlerListenerManager();
    }

    public MomentListenerList createSwizzlerListenerManager() {
        MomentListenerList provideSwizzlerListenerManager;
        // Each call repeats the lookup rather than storing the list, and a null from the component
        // becomes a NullPointerException instead of a null return.
        if ((provideSwizzlerListenerManager = this.builder.component.provideSwizzlerListenerManager()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideSwizzlerListenerManager;
    }
}
