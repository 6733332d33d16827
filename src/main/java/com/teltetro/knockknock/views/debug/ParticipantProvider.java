package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

import dagger.internal.Factory;

/**
 * Fetches TeltetroParticipantProvider from the builder's parent component on each get. A null result
 * throws NullPointerException instead of being returned.
 */
class ParticipantProvider implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component.Builder builder;

  ParticipantProvider(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getParticipant();
  }

  public TeltetroParticipantProvider getParticipant() {
    TeltetroParticipantProvider providerLive = builder.component.provideParticipantProvider(); 
    if (providerLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return providerLive;
  }
}
