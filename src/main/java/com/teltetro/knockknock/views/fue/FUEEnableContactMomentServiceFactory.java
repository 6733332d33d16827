/*
 * Gives Dagger the enable contact graph's BleManager, taken from the outer component's
 * provideMomentService on every get with no copy kept here; a null result is rejected with a
 * NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.ble.BleManager;

class FUEEnableContactMomentServiceFactory implements Factory<BleManager> {
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  
  FUEEnableContactMomentServiceFactory(DaggerFUEEnableContact_Component component,        DaggerFUEEnableContact_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {  
    // The lookup goes through the builder's component reference.
    BleManager provided = builder.component.provideMomentService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
