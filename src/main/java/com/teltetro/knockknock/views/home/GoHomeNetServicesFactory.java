/*
 * Gives the GoHome graph the NsdDiscoveryManager that provideNetServicesManager returns from
 * builder.component on every get(). A null manager raises a NullPointerException here, so
 * consumers can rely on a non-null instance.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

import dagger.internal.Factory;

class GoHomeNetServicesFactory implements Factory<NsdDiscoveryManager> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeNetServicesFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public NsdDiscoveryManager get() {  
    NsdDiscoveryManager provided = builder.component.provideNetServicesManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
