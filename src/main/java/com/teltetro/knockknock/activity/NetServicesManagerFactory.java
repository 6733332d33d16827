/*
 * Makes the NsdDiscoveryManager from the builder's component available as a Dagger Factory; get()
 * and create() behave the same, and each makes a fresh provideNetServicesManager() call.
 */
package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import dagger.internal.Factory;

final class NetServicesManagerFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  NetServicesManagerFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public NsdDiscoveryManager get() {
    return create();
  }

  public NsdDiscoveryManager create() {
    NsdDiscoveryManager provided = builder.component.provideNetServicesManager();
    // Turns a null discovery manager into a NullPointerException carrying the non-@Nullable
    // message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
