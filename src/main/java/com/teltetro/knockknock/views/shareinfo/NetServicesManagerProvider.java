/*
 * Provides the NsdDiscoveryManager to the share-info graph by calling provideNetServicesManager on
 * builder.component each time get is called. A null result raises NullPointerException with a
 * message naming the non-@Nullable contract.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

import dagger.internal.Factory;

class NetServicesManagerProvider implements Factory<NsdDiscoveryManager> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  NetServicesManagerProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public NsdDiscoveryManager get() {
    return getNetServicesManager();
  }

  public NsdDiscoveryManager getNetServicesManager() {
    // The lookup happens on every call, so this provider holds no discovery manager of its own.
    NsdDiscoveryManager result = builder.component.provideNetServicesManager();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
