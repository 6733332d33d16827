/*
 * Wraps provideApplication on the builder's component as a Factory of KnockKnockApplication; every
 * get call reaches that method again, and nothing is cached in this class.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.app.KnockKnockApplication;

class PrivacyPolicyApplicationFactory implements Factory<KnockKnockApplication> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyApplicationFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {
    KnockKnockApplication provided = builder.component.provideApplication();
    // A null application is rejected with a NullPointerException instead of being passed on to
    // whatever is being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
