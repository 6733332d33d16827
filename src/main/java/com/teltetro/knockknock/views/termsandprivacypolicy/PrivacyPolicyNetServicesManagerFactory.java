/*
 * Hands out the NsdDiscoveryManager from provideNetServicesManager on the builder's component as a
 * Factory, one call per get with no caching here.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

class PrivacyPolicyNetServicesManagerFactory implements Factory<NsdDiscoveryManager> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyNetServicesManagerFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public NsdDiscoveryManager get() {
    NsdDiscoveryManager provided = builder.component.provideNetServicesManager();
    // Null is refused with NullPointerException, so whatever receives the manager can rely on it
    // being present.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
