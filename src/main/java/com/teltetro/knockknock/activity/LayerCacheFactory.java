/*
 * Supplies a LayerCache through Dagger's Factory interface; get() and create() both call
 * builder.component.provideLayerCache() afresh on each call and return the result unchanged.
 */
package com.teltetro.knockknock.activity;

import com.calroto.atlas.LayerCache;
import dagger.internal.Factory;

final class LayerCacheFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  LayerCacheFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerCache get() {
    return create();
  }

  public LayerCache create() {
    LayerCache provided = builder.component.provideLayerCache();
    // Null is rejected with NullPointerException rather than returned; this factory keeps no copy
    // between calls.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
