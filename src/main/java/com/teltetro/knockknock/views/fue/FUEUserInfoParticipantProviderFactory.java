/*
 * Dagger factory for the user-info component that hands out the TeltetroParticipantProvider by
 * calling provideParticipantProvider on the component held by its builder, so each get asks that
 * method again rather than reusing an earlier result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

/**
 * Supplies the TeltetroParticipantProvider from the builder's component on every get.
 */
class FUEUserInfoParticipantProviderFactory implements Factory<TeltetroParticipantProvider> {
  final DaggerFUEUserInfo_Component component;
  final DaggerFUEUserInfo_Component.Builder builder;

  FUEUserInfoParticipantProviderFactory(DaggerFUEUserInfo_Component component, DaggerFUEUserInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public TeltetroParticipantProvider get() {
    TeltetroParticipantProvider provided = builder.component.provideParticipantProvider();
    // Null is rejected with a NullPointerException, so an injection point never receives null from
    // this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
