/*
 * Supplies the BleManager to the GoHome graph through provideMomentService on builder.component,
 * asked afresh on each get(). A null result raises a NullPointerException instead of being
 * injected.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.ble.BleManager;

import dagger.internal.Factory;

class GoHomeMomentServiceFactory implements Factory<BleManager> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeMomentServiceFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {  
    BleManager provided = builder.component.provideMomentService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
