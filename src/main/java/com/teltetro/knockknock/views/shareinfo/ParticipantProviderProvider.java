/*
 * Part of the share-info injection wiring. A caller wanting a TeltetroParticipantProvider calls
 * get, which runs getParticipantProvider, which in turn calls provideParticipantProvider on the
 * builder's component.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

import dagger.internal.Factory;

/**
 * Exposes the share-info component's TeltetroParticipantProvider as a Factory; builder.component is
 * read on every get and must already be set.
 */
class ParticipantProviderProvider implements Factory<TeltetroParticipantProvider> {
  /**
   * This is kept alongside builder, but the lookup below goes through builder.component, not this
   * field.
   */
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  ParticipantProviderProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public TeltetroParticipantProvider get() {
    return getParticipantProvider();
  }

  public TeltetroParticipantProvider getParticipantProvider() {
    TeltetroParticipantProvider result = builder.component.provideParticipantProvider();  
    // A null participant provider is refused here, so injected fields never receive null.
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
