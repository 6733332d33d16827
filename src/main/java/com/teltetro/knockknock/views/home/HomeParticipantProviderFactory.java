/*
 * Feeds the Home graph a TeltetroParticipantProvider read through the builder's component rather
 * than through the component field.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

import dagger.internal.Factory;

/**
 * Dagger provider for TeltetroParticipantProvider; every get() asks the builder's component again,
 * and nothing is cached.
 */
class HomeParticipantProviderFactory implements Factory<TeltetroParticipantProvider> {
  final DaggerHome_Component component;
  final DaggerHome_Component.Builder builder;

  HomeParticipantProviderFactory(DaggerHome_Component component, DaggerHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public TeltetroParticipantProvider get() {  
    TeltetroParticipantProvider provided = builder.component.provideParticipantProvider();
    // A null from provideParticipantProvider is stopped here with a NullPointerException. Classes
    // injected with this provider can therefore assume it is non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
