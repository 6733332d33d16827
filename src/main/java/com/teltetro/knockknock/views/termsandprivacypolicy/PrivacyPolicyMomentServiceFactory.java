/*
 * Supplies the BleManager that provideMomentService on the builder's component returns, through a
 * Factory whose get repeats that call each time.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.ble.BleManager;

class PrivacyPolicyMomentServiceFactory implements Factory<BleManager> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyMomentServiceFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public BleManager get() {
    BleManager provided = builder.component.provideMomentService();
    // A null BleManager throws NullPointerException; any other result is returned as it came.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
