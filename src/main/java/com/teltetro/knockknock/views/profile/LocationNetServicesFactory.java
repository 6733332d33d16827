/*
 * Hands the NsdDiscoveryManager to the DaggerEditLocation_Component graph; get() goes through
 * createNetServicesManager(), which reads provideNetServicesManager() from builder.component.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import dagger.internal.Factory;

class LocationNetServicesFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationNetServicesFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createNetServicesManager();
    }

    public NsdDiscoveryManager createNetServicesManager() {
        NsdDiscoveryManager provideNetServicesManager;
        // The component field set in the constructor is not consulted here, only builder.component
        // is, and a null manager raises a NullPointerException.
        if ((provideNetServicesManager = this.builder.component.provideNetServicesManager()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideNetServicesManager;
    }
}
