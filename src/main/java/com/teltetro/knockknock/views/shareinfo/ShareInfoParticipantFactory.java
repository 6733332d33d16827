/*
 * Exposes the parent's participant provider to the share-info component through a Factory, so
 * consumers receive it via get() like any other binding.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

import dagger.internal.Factory;

/**
 * Forwards the parent's TeltetroParticipantProvider. A null result becomes a NullPointerException at
 * lookup.
 */
class ShareInfoParticipantFactory implements Factory<TeltetroParticipantProvider> {
  private final DaggerShareInfoRecipient_Component.Builder builder;

  ShareInfoParticipantFactory(
      DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.builder = builder;
  }

  /**
   * get() and obtainParticipantProvider return the same thing; the public method can also be
   * called directly.
   */
  @Override
  public TeltetroParticipantProvider get() {
    return obtainParticipantProvider();
  }

  public TeltetroParticipantProvider obtainParticipantProvider() {
    // Nothing is cached: each call goes to provideParticipantProvider on the parent currently held
    // in builder.component.
    TeltetroParticipantProvider proxyResult = builder.component.provideParticipantProvider();
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
