/*
 * Supplies the BleManager for injection through getMomentService, which fetches it from the
 * builder's component on each get() and returns it as is.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.ble.BleManager;

class MomentServiceProvider implements Factory<BleManager> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    MomentServiceProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public BleManager get() {
        return getMomentService();
    }

    /**
     * Provides BleManager instance;
     *
     * @return BleManager instance
     */
    public BleManager getMomentService() {
        BleManager bleManager = this.builder.component.provideMomentService();
        // A null manager is refused with a NullPointerException carrying the non-@Nullable
        // message.
        if (bleManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return bleManager;
    }
}
