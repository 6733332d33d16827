/*
 * Supplies the NsdDiscoveryManager to the graph, fetched from the builder's component on each get
 * call.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

class NetServicesManagerProvider implements Factory {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  NetServicesManagerProvider(DaggerTerms_Component component,
      DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public NsdDiscoveryManager get() {
    NsdDiscoveryManager provided = builder.component.provideNetServicesManager();
    // The component method counts as non-nullable, so a null manager is treated as a wiring error
    // and thrown here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
