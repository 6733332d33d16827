/*
 * Supplies NsdDiscoveryManager to the messages-option component through builder.component's
 * provideNetServicesManager on every get() call; this factory caches nothing.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

class NetServicesManagerFactory implements dagger.internal.Factory<NsdDiscoveryManager> {
    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    NetServicesManagerFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public NsdDiscoveryManager get() {
        // A null manager is turned into a NullPointerException here, so a missing binding fails at
        // injection time rather than at first use.
        NsdDiscoveryManager provided = this.builder.component.provideNetServicesManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
