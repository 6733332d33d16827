/*
 * Forwards each get to provideLayerClient on the builder's component and returns that LayerClient,
 * so Dagger can inject it through this Factory.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.calroto.sdk.LayerClient;

class PrivacyPolicyLayerClientFactory implements Factory<LayerClient> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyLayerClientFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerClient get() {
    LayerClient provided = builder.component.provideLayerClient();
    // When provideLayerClient returns null, get throws NullPointerException instead of returning
    // it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
