package com.teltetro.knockknock.views.termsandprivacypolicy;

import a.a.a_2;

import com.teltetro.knockknock.participants.ParticipantProvider;

class ParticipantProviderSource implements a_2 {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  ParticipantProviderSource(DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public ParticipantProvider get() {
    // Looks the participant provider up on the builder's component on every call; no instance is
    // kept in this class.
    ParticipantProvider provided = builder.component.provideParticipantProvider();
    // A null result is rejected here, so dependents never receive a null participant provider.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
