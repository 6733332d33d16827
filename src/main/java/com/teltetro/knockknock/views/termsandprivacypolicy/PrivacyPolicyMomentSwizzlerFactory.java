/*
 * Makes provideMomentSwizzler on the builder's component available as a Factory of MomentManager,
 * calling it anew on every get.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.creation.MomentManager;

class PrivacyPolicyMomentSwizzlerFactory implements Factory<MomentManager> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyMomentSwizzlerFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {
    MomentManager provided = builder.component.provideMomentSwizzler();
    // A null MomentManager ends in NullPointerException, so a missing value fails where it is
    // fetched, not later when it is used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
