/*
 * Builds a BleManager by passing AppModule.createBleManager an application and a BleListener, both
 * pulled from their providers on each get. The module delegates to BleManager.create. A null
 * result becomes a NullPointerException rather than being returned.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BleManagerFactory implements Factory<BleManager> {
  private final AppModule module;
  private final Provider<KnockKnockApplication> applicationProvider;
  /**
   * Supplies the listener that createBleManager hands to BleManager.create.
   */
  private final Provider<BleListener> bleProvider;

  public BleManagerFactory(
      AppModule module,
      Provider<KnockKnockApplication> applicationProvider,
      Provider<BleListener> bleProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert bleProvider != null;
    this.bleProvider = bleProvider;
  }

  @Override
  public BleManager get() {
    // Java evaluates arguments left to right, so the application is fetched before the listener.
    // If the application provider throws, the listener provider is never asked.
    BleManager bleManager = module.createBleManager(applicationProvider.get(), bleProvider.get());
    if (bleManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return bleManager;
  }

  public static Factory<BleManager> create(
      AppModule module,
      Provider<KnockKnockApplication> applicationProvider,
      Provider<BleListener> bleProvider) {
    return new BleManagerFactory(module, applicationProvider, bleProvider);
  }
}
