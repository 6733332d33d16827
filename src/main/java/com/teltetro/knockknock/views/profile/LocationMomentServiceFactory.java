/*
 * Provides the BleManager for the DaggerEditLocation_Component graph by calling
 * provideMomentService() on builder.component whenever get() is invoked.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.ble.BleManager;
import dagger.internal.Factory;

class LocationMomentServiceFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationMomentServiceFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createMomentService();
    }

    public BleManager createMomentService() {
        BleManager provideMomentService;
        // The result is checked before return; a null BleManager ends in a NullPointerException,
        // never in a null from get().
        if ((provideMomentService = this.builder.component.provideMomentService()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideMomentService;
    }
}
