/*
 * Hands the Size from provideScreenSize on the Terms builder's component to Dagger, one call per
 * get.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import android.util.Size;

class TermsScreenSizeFactory implements Factory<Size> {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  TermsScreenSizeFactory(
      DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {
    Size provided = builder.component.provideScreenSize();
    // A null Size throws NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
