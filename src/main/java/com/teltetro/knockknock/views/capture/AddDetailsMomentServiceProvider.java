/*
 * Provides the BleManager for the add-details graph, fetching it from the builder's component on
 * each get() and checking it for null before returning it.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.ble.BleManager;

import dagger.internal.Factory;

class AddDetailsMomentServiceProvider implements Factory<BleManager> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    AddDetailsMomentServiceProvider(DaggerAddDetails_Component daggerAddDetails_Component, DaggerAddDetails_Component.Builder builder) {
        this.component = daggerAddDetails_Component;
        this.builder = builder;
    }

    @Override
    public BleManager get() {
        return getMomentService();
    }

    public BleManager getMomentService() {
        // If the builder's component is still unset, this dereference fails with
        // NullPointerException before the explicit null check runs.
        BleManager momentService = this.builder.component.provideMomentService();
        if (momentService != null) {
            return momentService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
