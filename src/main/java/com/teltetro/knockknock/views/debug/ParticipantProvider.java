package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.participants.AppParticipantProvider;

import dagger.internal.Factory;

/**
 * Fetches AppParticipantProvider from the builder's parent component on each get. A null result
 * throws NullPointerException instead of being returned.
 */
class ParticipantProvider implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component$Builder builder;

  ParticipantProvider(DaggerDebug_Component component, DaggerDebug_Component$Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getParticipant();
  }

  public AppParticipantProvider getParticipant() {
    AppParticipantProvider providerLive = builder.component.provideParticipantProvider(); 
    if (providerLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return providerLive;
  }
}
