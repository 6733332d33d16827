/*
 * Supplies the NsdDiscoveryManager for injection; get() delegates to getNetServicesManager, which
 * asks the builder's component on each call and hands back its answer unchanged.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

class NetServicesManagerProvider implements Factory<NsdDiscoveryManager> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    NetServicesManagerProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public NsdDiscoveryManager get() {
        return getNetServicesManager();
    }

    /**
     * Provides net service manager instance;
     *
     * @return NsdDiscoveryManager
     */
    public NsdDiscoveryManager getNetServicesManager() {
        NsdDiscoveryManager nsdDiscoveryManager = this.builder.component.provideNetServicesManager();
        // The component method is treated as non-nullable, so a null manager throws
        // NullPointerException here instead of being injected.
        if (nsdDiscoveryManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return nsdDiscoveryManager;
    }
}
