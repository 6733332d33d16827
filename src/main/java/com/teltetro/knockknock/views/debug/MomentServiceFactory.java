/*
 * Supplies the BleManager to injection sites. It fetches it from the builder's upstream component
 * each time get() delegates to createMomentService.
 */
package com.teltetro.knockknock.views.debug;

import com.teltetro.ble.BleManager;

import dagger.internal.Factory;

class MomentServiceFactory implements Factory<BleManager> {
  final DaggerDebug_Component component;

  final DaggerDebug_Component.Builder builder;

  MomentServiceFactory(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {
    return createMomentService();
  }

  public BleManager createMomentService() {
    BleManager provided = builder.component.provideMomentService();
    // Stops a null BleManager here with NullPointerException instead of letting an injected
    // consumer fail later.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
