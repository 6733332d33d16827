/*
 * Hands the activity from provideActivity on the builder's component to Dagger as a Factory of
 * KnockKnockActivity, asking for it again on each get call.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.activity.KnockKnockActivity;

class PrivacyPolicyActivityFactory implements Factory<KnockKnockActivity> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyActivityFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockActivity get() {
    KnockKnockActivity provided = builder.component.provideActivity();
    // A null result is turned into a NullPointerException, so get never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
