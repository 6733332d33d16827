/*
 * Gives Dagger the Size from provideScreenSize on the builder's component through this Factory,
 * forwarding each get.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import android.util.Size;

class PrivacyPolicyScreenSizeFactory implements Factory<Size> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyScreenSizeFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {
    Size provided = builder.component.provideScreenSize();
    // A null Size throws NullPointerException rather than being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
