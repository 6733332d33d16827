/*
 * Builds a KnockSubscriber from the PubNub publish and subscribe keys.
 * AppModule.createPubNubConfig reads those keys from the resources of a Context, which this
 * factory takes from its provider on every get. A null result raises a NullPointerException.
 */
package com.teltetro.knockknock.injection;

import android.content.Context;

import com.teltetro.knockknock.utils.KnockSubscriber;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PubNubConfigFactory implements Factory<KnockSubscriber> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public PubNubConfigFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KnockSubscriber get() {
    KnockSubscriber subscriber = module.createPubNubConfig(contextProvider.get());
    if (subscriber == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return subscriber;
  }

  public static Factory<KnockSubscriber> create(
      AppModule module, Provider<Context> contextProvider) {
    return new PubNubConfigFactory(module, contextProvider);
  }
}
