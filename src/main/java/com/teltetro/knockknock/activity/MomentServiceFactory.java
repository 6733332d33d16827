/*
 * Hands out the BleManager held by the builder's component through Dagger's Factory; get() just
 * calls create(), which performs the provideMomentService() lookup.
 */
package com.teltetro.knockknock.activity;

import com.teltetro.ble.BleManager;
import dagger.internal.Factory;

final class MomentServiceFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  MomentServiceFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {
    return create();
  }

  public BleManager create() {
    BleManager provided = builder.component.provideMomentService();
    // A null manager raises NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
