/*
 * Builds a Layer client for the application taken from its provider by delegating to
 * AppModule.createLayerClient. That method reads the app id and GCM sender id from resources and
 * logs them. Each get calls LayerClient.newInstance again, and a null result becomes a
 * NullPointerException.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.knockknock.app.KnockKnockApplication;
import com.calroto.sdk.LayerClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LayerClientFactory implements Factory<LayerClient> {
  private final AppModule module;
  private final Provider<KnockKnockApplication> applicationProvider;

  public LayerClientFactory(
      AppModule module, Provider<KnockKnockApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LayerClient get() {
    LayerClient client = module.createLayerClient(applicationProvider.get());
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }

  public static Factory<LayerClient> create(
      AppModule module, Provider<KnockKnockApplication> applicationProvider) {
    return new LayerClientFactory(module, applicationProvider);
  }
}
