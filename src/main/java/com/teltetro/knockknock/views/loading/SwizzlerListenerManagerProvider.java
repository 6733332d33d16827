/*
 * Backs provideSwizzlerListenerManager(), which returns a MomentListenerList. get() calls the
 * parent ActivityComponent's method of the same name each time and returns its result without
 * caching it.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.creation.MomentListenerList;
import dagger.internal.Factory;

class SwizzlerListenerManagerProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    SwizzlerListenerManagerProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getSwizzlerListenerManager();
    }

    public MomentListenerList getSwizzlerListenerManager() {
        MomentListenerList momentListenerList = this.builder.component.provideSwizzlerListenerManager();
        // As with the other forwarding factories here, a null from the parent is rejected with
        // NullPointerException, so this binding never surfaces as null.
        if (momentListenerList == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return momentListenerList;
    }
}
