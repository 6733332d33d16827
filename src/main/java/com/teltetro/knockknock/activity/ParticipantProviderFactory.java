/*
 * Resolves TeltetroParticipantProvider through builder.component.provideParticipantProvider() each
 * time get() or create() runs, exposing it through Dagger's Factory interface without caching it
 * locally.
 */
package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import dagger.internal.Factory;

final class ParticipantProviderFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  ParticipantProviderFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public TeltetroParticipantProvider get() {
    return create();
  }

  public TeltetroParticipantProvider create() {
    TeltetroParticipantProvider provided = builder.component.provideParticipantProvider();
    // The non-null contract of the component method is enforced here by throwing
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
