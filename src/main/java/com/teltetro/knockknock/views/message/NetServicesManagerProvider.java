/*
 * Dagger factory that supplies the NsdDiscoveryManager to the messages graph, fetching it from the
 * builder's component each time get() runs.
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import dagger.internal.Factory;

class NetServicesManagerProvider implements Factory<NsdDiscoveryManager> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    NetServicesManagerProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public NsdDiscoveryManager get() {
        // No instance is kept here, so repeated calls return whatever provideNetServicesManager
        // gives; null throws NullPointerException.
        NsdDiscoveryManager provided = builder.component.provideNetServicesManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
