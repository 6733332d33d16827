/*
 * Provides the NsdDiscoveryManager for the share-info component by forwarding to the parent
 * component's provideNetServicesManager on every request.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

import dagger.internal.Factory;

class ShareInfoNetServicesFactory implements Factory<NsdDiscoveryManager> {
  private final DaggerShareInfoRecipient_Component.Builder builder;

  ShareInfoNetServicesFactory(
      DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public NsdDiscoveryManager get() {
    return obtainNetServicesManager();
  }

  /**
   * The builder must already hold its parent component when this runs; otherwise builder.component
   * is null and the call itself throws a NullPointerException.
   */
  public NsdDiscoveryManager obtainNetServicesManager() {
    NsdDiscoveryManager proxyResult = builder.component.provideNetServicesManager();
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
