/*
 * Forwarding factory behind provideNetServicesManager(). Each get() asks the builder's parent
 * ActivityComponent for its NsdDiscoveryManager and returns that object without storing it.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import dagger.internal.Factory;

class NetServicesManagerProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    NetServicesManagerProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getNetServicesManager();
    }

    public NsdDiscoveryManager getNetServicesManager() {
        NsdDiscoveryManager nsdDiscoveryManager = this.builder.component.provideNetServicesManager();
        // The parent must not return null. If it does, NullPointerException is thrown here at
        // lookup time, rather than wherever the value is later used.
        if (nsdDiscoveryManager == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return nsdDiscoveryManager;
    }
}
