/*
 * Makes the parent's TeltetroParticipantProvider available as a splash binding, reached via get()
 * or the public obtainParticipantProvider.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

import dagger.internal.Factory;

/**
 * Forwards the parent's TeltetroParticipantProvider, looked up again on every get().
 */
class SplashParticipantFactory implements Factory<TeltetroParticipantProvider> {
  private final DaggerSplash_Component.Builder builder;

  SplashParticipantFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public TeltetroParticipantProvider get() {
    return obtainParticipantProvider();
  }

  public TeltetroParticipantProvider obtainParticipantProvider() {
    TeltetroParticipantProvider proxyResult = builder.component.provideParticipantProvider();
    // The parent must return non-null; a null becomes a NullPointerException saying the component
    // method is not @Nullable.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
