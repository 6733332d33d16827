/*
 * Follows the same forwarding pattern as the other PrivacyPolicy factories in this package: each
 * get call reaches the component again, nothing is cached, and a null result is refused with a
 * NullPointerException.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

/**
 * Supplies the TeltetroParticipantProvider from provideParticipantProvider on the component held
 * by the builder.
 */
class PrivacyPolicyParticipantProviderFactory implements Factory<TeltetroParticipantProvider> {
  final DaggerPrivacyPolicy_Component component;
  /**
   * Its component field is read on every get, so that component must be set before get runs, or
   * the call throws.
   */
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyParticipantProviderFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public TeltetroParticipantProvider get() {
    TeltetroParticipantProvider provided = builder.component.provideParticipantProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
