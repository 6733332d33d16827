/*
 * Builds an NsdDiscoveryManager by taking a Context from its provider and passing it to
 * AppModule.createServiceDiscovery, which wraps that context's NsdManager system service. Each get
 * builds a new manager. A null result raises a NullPointerException.
 */
package com.teltetro.knockknock.injection;

import android.content.Context;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceDiscoveryFactory implements Factory<NsdDiscoveryManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public ServiceDiscoveryFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NsdDiscoveryManager get() {
    // The provider is asked on every call, so the manager uses whatever context it gives at that
    // moment.
    NsdDiscoveryManager discoveryManager = module.createServiceDiscovery(contextProvider.get());
    if (discoveryManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return discoveryManager;
  }

  public static Factory<NsdDiscoveryManager> create(
      AppModule module, Provider<Context> contextProvider) {
    return new ServiceDiscoveryFactory(module, contextProvider);
  }
}
