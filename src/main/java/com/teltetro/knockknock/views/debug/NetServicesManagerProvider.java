/*
 * Fetches the NsdDiscoveryManager from builder.component on each get; the parent component decides
 * whether the instance is shared.
 */
package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

import dagger.internal.Factory;

class NetServicesManagerProvider implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component.Builder builder;

  NetServicesManagerProvider(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getNetServicesManager();
  }

  public NsdDiscoveryManager getNetServicesManager() {
    NsdDiscoveryManager zeroconfManagerLive = builder.component.provideNetServicesManager(); 
    // When the parent returns null, NullPointerException is thrown here and nothing is handed on.
    if (zeroconfManagerLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return zeroconfManagerLive;
  }
}
