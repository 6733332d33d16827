/*
 * Wraps the component's provideParticipantProvider() call in the untyped Factory interface; get()
 * and getParticipantProvider() yield the same checked lookup.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import dagger.internal.Factory;

/**
 * Hands the TeltetroParticipantProvider from the builder's component to the FUECodeEntry graph on every
 * get().
 */
class CodeEntryParticipantProviderFactory implements Factory
{
  /**
   * The component field is stored at construction, while the provider itself is obtained through
   * builder.component below.
   */
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryParticipantProviderFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getParticipantProvider();
  }

  public TeltetroParticipantProvider getParticipantProvider()
  {
    // The lookup runs anew on each call; this factory holds no result of its own.
    TeltetroParticipantProvider participantProvider = builder.component.provideParticipantProvider();
    // Null from the component triggers a NullPointerException, so consumers can rely on a non-null
    // provider.
    if (participantProvider == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return participantProvider;
  }
}
