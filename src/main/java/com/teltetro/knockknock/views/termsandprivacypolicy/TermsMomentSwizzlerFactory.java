/*
 * Exposes provideMomentSwizzler on the Terms builder's component as a Factory of MomentManager,
 * with one call per get and no caching here.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.creation.MomentManager;

class TermsMomentSwizzlerFactory implements Factory<MomentManager> {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  TermsMomentSwizzlerFactory(
      DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {
    MomentManager provided = builder.component.provideMomentSwizzler();
    // A null MomentManager throws NullPointerException, so get never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
