/*
 * Gives the share-info graph its BleManager: get delegates to getMomentService, which calls
 * provideMomentService on builder.component and refuses a null result.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.ble.BleManager;

import dagger.internal.Factory;

class ShareInfoMomentServiceProvider implements Factory<BleManager> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  ShareInfoMomentServiceProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {
    return getMomentService();
  }

  public BleManager getMomentService() {
    // builder.component is looked up on each call, so it must be assigned before the first
    // injection.
    BleManager result = builder.component.provideMomentService();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
