/*
 * Supplies a BleListener from AppModule.provideBleListener. That method builds a new
 * BleServiceListener each time, so repeated get calls give different listeners, and a null result
 * raises a NullPointerException.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.ble.BleListener;

import dagger.internal.Factory;

public final class BleListenerFactory implements Factory<BleListener> {
  private final AppModule module;

  public BleListenerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BleListener get() {
    BleListener listener = module.provideBleListener();
    if (listener == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return listener;
  }

  public static Factory<BleListener> create(AppModule module) {
    return new BleListenerFactory(module);
  }
}
