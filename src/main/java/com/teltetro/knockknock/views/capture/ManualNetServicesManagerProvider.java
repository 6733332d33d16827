/*
 * Backs provideNetServicesManager on the manual-add component by asking the builder's parent
 * ActivityComponent for its NsdDiscoveryManager each time get() is called.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

import dagger.internal.Factory;

class ManualNetServicesManagerProvider implements Factory<NsdDiscoveryManager> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualNetServicesManagerProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public NsdDiscoveryManager get() {
        return getNetServicesManager();
    }

    public NsdDiscoveryManager getNetServicesManager() {
        // The builder's component is read at call time, so a parent swapped in through
        // Builder.component(...) after build() is the one consulted. Null results throw.
        NsdDiscoveryManager netServicesManager = this.builder.component.provideNetServicesManager();
        if (netServicesManager != null) {
            return netServicesManager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
