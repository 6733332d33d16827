/*
 * Lets Dagger obtain the LayoutInflater from provideInflater on the builder's component through
 * this Factory, one call per get.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import android.view.LayoutInflater;

class PrivacyPolicyInflaterFactory implements Factory<LayoutInflater> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyInflaterFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayoutInflater get() {
    LayoutInflater provided = builder.component.provideInflater();
    // A null inflater throws NullPointerException, which keeps the non-null promise of get.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
