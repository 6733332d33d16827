/*
 * Supplies TeltetroParticipantProvider objects by calling AppModule.createMessageSettings, turning
 * a null result into a NullPointerException.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

import dagger.internal.Factory;

/**
 * Each get returns a new TeltetroParticipantProvider, so two consumers do not share one through this
 * factory.
 */
public final class MessageSettingsFactory implements Factory<TeltetroParticipantProvider> {
  /**
   * The module is this factory's only dependency; it uses no other provider.
   */
  private final AppModule module;

  public MessageSettingsFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TeltetroParticipantProvider get() {
    TeltetroParticipantProvider provider = module.createMessageSettings();
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

  public static Factory<TeltetroParticipantProvider> create(AppModule module) {
    return new MessageSettingsFactory(module);
  }
}
