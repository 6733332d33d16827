/*
 * Supplies the BleManager that the loading component exposes as provideMomentService(), forwarding
 * each get() to the parent ActivityComponent's method of the same name.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.ble.BleManager;
import dagger.internal.Factory;

class MomentServiceProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    MomentServiceProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getMomentService();
    }

    public BleManager getMomentService() {
        BleManager bleManager = this.builder.component.provideMomentService();
        // Rejects a null BleManager with NullPointerException. Nothing is cached, so every call
        // repeats this check.
        if (bleManager == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return bleManager;
    }
}
