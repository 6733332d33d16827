/*
 * Exposes the component's LayerClient as a Factory: each get() calls create(), which fetches
 * provideLayerClient() from the component reached through the builder.
 */
package com.teltetro.knockknock.activity;

import com.calroto.sdk.LayerClient;
import dagger.internal.Factory;

final class LayerClientFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  LayerClientFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerClient get() {
    return create();
  }

  public LayerClient create() {
    LayerClient provided = builder.component.provideLayerClient();
    // Throws NullPointerException on a null client, so injected LayerClient values are never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
