/*
 * Supplies the BleManager to Dagger through the provideMomentService method of the builder's
 * component, throwing if that method yields null.
 */
package com.teltetro.knockknock.views.profile;

import dagger.internal.Factory;

import com.teltetro.ble.BleManager;

class MomentServiceProvider implements Factory<BleManager> {
  final DaggerEditMyProfile_Component component;
  final DaggerEditMyProfile_Component.Builder builder;

  MomentServiceProvider(DaggerEditMyProfile_Component component,
      DaggerEditMyProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {  
    // Nothing is cached here; each call goes back to builder.component for the manager.
    BleManager result = builder.component.provideMomentService();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
