/*
 * Gives the splash component the parent's NsdDiscoveryManager: get() calls
 * obtainNetServicesManager, which asks builder.component each time.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

import dagger.internal.Factory;

class SplashNetServicesFactory implements Factory<NsdDiscoveryManager> {
  private final DaggerSplash_Component.Builder builder;

  SplashNetServicesFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public NsdDiscoveryManager get() {
    return obtainNetServicesManager();
  }

  public NsdDiscoveryManager obtainNetServicesManager() {
    // If the builder's component field were null, this dereference would throw first; a null
    // manager from the parent throws on the next line.
    NsdDiscoveryManager proxyResult = builder.component.provideNetServicesManager();
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
