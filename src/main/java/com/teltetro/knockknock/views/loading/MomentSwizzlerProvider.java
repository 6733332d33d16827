/*
 * Backs the loading component's provideMomentSwizzler(), which returns a MomentManager. get()
 * forwards to the parent ActivityComponent held by the builder and queries it again on every call.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.creation.MomentManager;
import dagger.internal.Factory;

class MomentSwizzlerProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    MomentSwizzlerProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getMomentSwizzler();
    }

    public MomentManager getMomentSwizzler() {
        MomentManager momentManager = this.builder.component.provideMomentSwizzler();
        // A null MomentManager from the parent becomes NullPointerException rather than a null
        // return.
        if (momentManager == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return momentManager;
    }
}
