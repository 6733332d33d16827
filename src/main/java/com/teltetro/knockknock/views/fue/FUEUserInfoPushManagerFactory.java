/*
 * Dagger factory for the user-info component that hands out the KnockSubscriber by calling
 * providePushManager on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.utils.KnockSubscriber;

/**
 * Supplies the KnockSubscriber from the builder's component on every get.
 */
class FUEUserInfoPushManagerFactory implements Factory<KnockSubscriber> {
  final DaggerFUEUserInfo_Component component;
  final DaggerFUEUserInfo_Component.Builder builder;

  FUEUserInfoPushManagerFactory(DaggerFUEUserInfo_Component component, DaggerFUEUserInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {
    KnockSubscriber provided = builder.component.providePushManager();
    // Null is rejected with a NullPointerException, so an injection point never receives null from
    // this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
