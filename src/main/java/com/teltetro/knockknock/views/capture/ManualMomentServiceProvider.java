/*
 * Forwards the manual-add graph's requests for a BleManager to the parent ActivityComponent,
 * backing provideMomentService.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.ble.BleManager;

import dagger.internal.Factory;

class ManualMomentServiceProvider implements Factory<BleManager> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualMomentServiceProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public BleManager get() {
        return getMomentService();
    }

    public BleManager getMomentService() {
        // The BleManager is not cached. Each get() asks the parent again, and a null reply ends in
        // NullPointerException instead of being returned.
        BleManager momentService = this.builder.component.provideMomentService();
        if (momentService != null) {
            return momentService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
