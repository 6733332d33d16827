/*
 * Wraps the FUEEnableContact component's provideParticipantProvider() in the untyped Factory
 * interface; get() and getParticipantProvider() share one checked lookup.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import dagger.internal.Factory;

/**
 * Hands the TeltetroParticipantProvider from the builder's component to the FUEEnableContact graph on
 * every get() call.
 */
class EnableContactParticipantProviderFactory implements Factory
{
  /**
   * The component field is set at construction, while the provider is taken through
   * builder.component below.
   */
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  EnableContactParticipantProviderFactory(DaggerFUEEnableContact_Component component, DaggerFUEEnableContact_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    // Forwarding keeps a single null check for both the untyped and the typed path.
    return getParticipantProvider();
  }

  public TeltetroParticipantProvider getParticipantProvider()
  {
    // A fresh lookup is made on every call, so any instance sharing comes from the component.
    TeltetroParticipantProvider participantProvider = builder.component.provideParticipantProvider();
    // Null triggers a NullPointerException, so consumers always get a non-null provider.
    if (participantProvider == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return participantProvider;
  }
}
