/*
 * Provides the LayerCache from provideLayerCache on the builder's component as a Factory; get
 * forwards the call each time and adds only a null check.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.calroto.atlas.LayerCache;

class PrivacyPolicyLayerCacheFactory implements Factory<LayerCache> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyLayerCacheFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerCache get() {
    LayerCache provided = builder.component.provideLayerCache();
    // A null cache stops here as a NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
