/*
 * Provides the MomentListenerList for the add-details graph: get() forwards to
 * getSwizzlerListenerManager, which asks the builder's component and throws NullPointerException
 * if it answers null.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.creation.MomentListenerList;

import dagger.internal.Factory;

class AddDetailsSwizzlerListenerManagerProvider implements Factory<MomentListenerList> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    AddDetailsSwizzlerListenerManagerProvider(DaggerAddDetails_Component daggerAddDetails_Component, DaggerAddDetails_Component.Builder builder) {
        this.component = daggerAddDetails_Component;
        this.builder = builder;
    }

    @Override
    public MomentListenerList get() {
        return getSwizzlerListenerManager();
    }

    public MomentListenerList getSwizzlerListenerManager() {
        // The list is looked up anew on each call. Listeners registered on it are shared only if
        // the component returns the same list each time.
        MomentListenerList provideSwizzlerListenerManager = this.builder.component.provideSwizzlerListenerManager();
        if (provideSwizzlerListenerManager != null) {
            return provideSwizzlerListenerManager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
