/*
 * Supplies the MomentManager for injection: get() forwards to getMomentSwizzler, which reads the
 * instance from the builder's component each time it is asked.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentManager;

class MomentSwizzlerProvider implements Factory<MomentManager> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    MomentSwizzlerProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public MomentManager get() {
        return getMomentSwizzler();
    }

    /**
     * Provides the moment manager;
     *
     * @return MomentManager instance
     */
    public MomentManager getMomentSwizzler() {
        MomentManager momentManager = this.builder.component.provideMomentSwizzler();
        // Null is turned into a NullPointerException, so this factory never hands out a null
        // MomentManager.
        if (momentManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return momentManager;
    }
}
