/*
 * Supplies BleManager for the Terms component: get calls provideMomentService on the builder's
 * component every time.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.ble.BleManager;

class TermsMomentServiceFactory implements Factory<BleManager> {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  TermsMomentServiceFactory(
      DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {
    BleManager provided = builder.component.provideMomentService();
    // A null BleManager throws NullPointerException rather than being returned to the injector.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
