/*
 * Dagger factory for the welcome component that hands out the BleManager by calling
 * provideMomentService on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.ble.BleManager;

/**
 * Supplies the BleManager from the builder's component on every get.
 */
class FUEWelcomeMomentServiceFactory implements Factory<BleManager> {
  final DaggerFUEWelcome_Component component;
  final DaggerFUEWelcome_Component.Builder builder;

  FUEWelcomeMomentServiceFactory(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {
    BleManager provided = builder.component.provideMomentService();
    // Null is rejected with a NullPointerException, so an injection point never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
