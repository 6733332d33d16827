/*
 * Supplies LayerClient to the splash component by delegating to provideLayerClient on the parent
 * each time it is requested.
 */
package com.teltetro.knockknock.views.splash;

import com.calroto.sdk.LayerClient;

import dagger.internal.Factory;

class SplashLayerClientFactory implements Factory<LayerClient> {
  private final DaggerSplash_Component.Builder builder;

  SplashLayerClientFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public LayerClient get() {
    return obtainLayerClient();
  }

  public LayerClient obtainLayerClient() {
    LayerClient proxyResult = builder.component.provideLayerClient();
    // The null check turns a missing client into an immediate NullPointerException at lookup.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
