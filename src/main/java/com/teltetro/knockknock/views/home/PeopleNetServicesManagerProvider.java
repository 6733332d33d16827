/*
 * Dagger factory that supplies the NsdDiscoveryManager exposed as provideNetServicesManager by the
 * People builder's component, asking again whenever get() runs.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

class PeopleNetServicesManagerProvider
    implements Factory<NsdDiscoveryManager>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleNetServicesManagerProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public NsdDiscoveryManager getNetServicesManager() {
        // The component's answer is checked before returning, and a null manager raises
        // NullPointerException, so this yields a manager or throws.
        NsdDiscoveryManager provided = builder.component.provideNetServicesManager();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public NsdDiscoveryManager get() {
        return getNetServicesManager();
    }

}
