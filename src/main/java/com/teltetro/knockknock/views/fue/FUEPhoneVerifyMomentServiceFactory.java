/*
 * Provides the phone verify graph's BleManager, which the outer component exposes as
 * provideMomentService, to Dagger; each get repeats that call and a null result raises a
 * NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.ble.BleManager;

class FUEPhoneVerifyMomentServiceFactory implements Factory<BleManager> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyMomentServiceFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {  
    // Nothing is kept here between calls.
    BleManager provided = builder.component.provideMomentService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
