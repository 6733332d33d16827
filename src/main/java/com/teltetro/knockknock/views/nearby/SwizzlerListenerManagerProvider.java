/*
 * Supplies the MomentListenerList for injection: get() delegates to getSwizzlerListenerManager,
 * which asks the builder's component on each call rather than caching.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentListenerList;

class SwizzlerListenerManagerProvider implements Factory<MomentListenerList> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    SwizzlerListenerManagerProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public MomentListenerList get() {
        return getSwizzlerListenerManager();
    }

    /**
     * Provides swizzler listener manager;
     *
     * @return MomentListenerList instance
     */
    public MomentListenerList getSwizzlerListenerManager() {
        MomentListenerList momentListenerList = this.builder.component.provideSwizzlerListenerManager();
        // Throws NullPointerException if the component returns null, keeping the non-@Nullable
        // contract of the component method.
        if (momentListenerList == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return momentListenerList;
    }
}
