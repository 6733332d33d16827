/*
 * Works like the PrivacyPolicy application factory but is typed to the Terms component and its
 * builder; get adds only a null check to the forwarded call.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.app.KnockKnockApplication;

/**
 * Supplies the application from provideApplication on the component held by the builder.
 */
class TermsApplicationFactory implements Factory<KnockKnockApplication> {
  final DaggerTerms_Component component;
  /**
   * get reads the component through this builder on each call, so the builder's component must be
   * set first.
   */
  final DaggerTerms_Component.Builder builder;

  TermsApplicationFactory(
      DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {
    KnockKnockApplication provided = builder.component.provideApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
