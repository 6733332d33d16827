/*
 * Dagger factory for the user-info component that hands out the KnockKnockActivity by calling
 * provideActivity on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.activity.KnockKnockActivity;

/**
 * Supplies the KnockKnockActivity from the builder's component on every get.
 */
class FUEUserInfoActivityFactory implements Factory<KnockKnockActivity> {
  final DaggerFUEUserInfo_Component component;
  final DaggerFUEUserInfo_Component.Builder builder;

  FUEUserInfoActivityFactory(DaggerFUEUserInfo_Component component, DaggerFUEUserInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockActivity get() {
    KnockKnockActivity provided = builder.component.provideActivity();
    // Null is rejected with a NullPointerException, so an injection point never receives null from
    // this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
