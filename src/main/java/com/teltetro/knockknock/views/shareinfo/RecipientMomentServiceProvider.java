/*
 * Provides a BleManager for the recipient graph, taken from provideMomentService on the recipient
 * builder's component at each get. A null is turned into a NullPointerException.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.ble.BleManager;

import dagger.internal.Factory;

class RecipientMomentServiceProvider implements Factory<BleManager> {
  final DaggerShareInfoRecipient_Component component;
  final DaggerShareInfoRecipient_Component.Builder builder;

  RecipientMomentServiceProvider(DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {
    return getMomentService();
  }

  public BleManager getMomentService() {
    // Nothing is cached, so two get calls each return whatever provideMomentService gives back at
    // that moment.
    BleManager result = builder.component.provideMomentService();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
