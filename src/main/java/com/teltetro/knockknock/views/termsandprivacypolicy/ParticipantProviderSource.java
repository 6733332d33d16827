/*
 * Supplies the TeltetroParticipantProvider to the graph; each get call asks the builder's
 * component for it and passes the result through unchanged unless it is null.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

class ParticipantProviderSource implements Factory {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  ParticipantProviderSource(DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public TeltetroParticipantProvider get() {
    TeltetroParticipantProvider provided = builder.component.provideParticipantProvider();
    // Failing here ties a null participant provider to this binding instead of leaving it to
    // surface wherever the provider is first used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
