/*
 * Dagger factory for the user-info component that hands out the KnockKnockApplication by calling
 * provideApplication on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.app.KnockKnockApplication;

/**
 * Supplies the KnockKnockApplication from the builder's component on every get.
 */
class FUEUserInfoApplicationFactory implements Factory<KnockKnockApplication> {
  final DaggerFUEUserInfo_Component component;
  final DaggerFUEUserInfo_Component.Builder builder;

  FUEUserInfoApplicationFactory(DaggerFUEUserInfo_Component component, DaggerFUEUserInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {
    KnockKnockApplication provided = builder.component.provideApplication();
    // Null is rejected with a NullPointerException, so an injection point never receives null from
    // this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
