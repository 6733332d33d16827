/*
 * Supplies the MomentListenerList behind provideSwizzlerListenerManager on the manual-add
 * component by delegating each get() to the parent ActivityComponent held by the builder.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.creation.MomentListenerList;

import dagger.internal.Factory;

class ManualSwizzlerListenerManagerProvider implements Factory<MomentListenerList> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualSwizzlerListenerManagerProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public MomentListenerList get() {
        return getSwizzlerListenerManager();
    }

    public MomentListenerList getSwizzlerListenerManager() {
        // This class keeps no reference to the list, so listeners added to it are shared with
        // other users only if the parent returns the same list each time. A null list throws
        // NullPointerException.
        MomentListenerList provideSwizzlerListenerManager = this.builder.component.provideSwizzlerListenerManager();
        if (provideSwizzlerListenerManager != null) {
            return provideSwizzlerListenerManager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
