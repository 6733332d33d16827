/*
 * Supplies the network service discovery manager to a Dagger graph by asking the component held in
 * the builder for it, so each get() returns whatever provideNetServicesManager() gives.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import dagger.internal.Factory;

class NetServicesManagerFactory implements Factory<NsdDiscoveryManager> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    NetServicesManagerFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public NsdDiscoveryManager get() {
      NsdDiscoveryManager provided = builder.component.provideNetServicesManager();
      // A null result fails at this point instead of being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
