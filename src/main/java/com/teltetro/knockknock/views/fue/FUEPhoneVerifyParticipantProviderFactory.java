/*
 * Bridges the phone verify graph's TeltetroParticipantProvider into Dagger. The constructor stores
 * both the component and its builder, and get goes through the builder's component and rejects a
 * null provider with a NullPointerException citing the non-@Nullable contract.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

/**
 * Supplies the TeltetroParticipantProvider from provideParticipantProvider on the builder's component,
 * asked anew on each get.
 */
class FUEPhoneVerifyParticipantProviderFactory implements Factory<TeltetroParticipantProvider> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyParticipantProviderFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public TeltetroParticipantProvider get() {  
    // Fails here if builder.component is still unset.
    TeltetroParticipantProvider provided = builder.component.provideParticipantProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
