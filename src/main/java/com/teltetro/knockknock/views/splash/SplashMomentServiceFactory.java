/*
 * Forwards requests for BleManager to the parent component's provideMomentService, reading the
 * parent from the builder at call time.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.ble.BleManager;

import dagger.internal.Factory;

class SplashMomentServiceFactory implements Factory<BleManager> {
  private final DaggerSplash_Component.Builder builder;

  SplashMomentServiceFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public BleManager get() {
    return obtainMomentService();
  }

  public BleManager obtainMomentService() {
    BleManager proxyResult = builder.component.provideMomentService();
    // Null is rejected here, so the splash component never hands out a missing BleManager.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
