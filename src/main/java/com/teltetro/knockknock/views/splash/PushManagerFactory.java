/*
 * Supplies KnockSubscriber instances to Dagger. get() forwards to providePushManager(), which
 * fetches one from the component held by the builder on every call and keeps no cached copy. If
 * that component returns null, it throws NullPointerException.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.utils.KnockSubscriber;

import dagger.internal.Factory;

class PushManagerFactory implements Factory<KnockSubscriber> {
  final DaggerSplash_Component component;

  final DaggerSplash_Component.Builder builder;

  PushManagerFactory(DaggerSplash_Component component,
      DaggerSplash_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {
    KnockSubscriber result = providePushManager();
    return result;
  }

  public KnockSubscriber providePushManager() {
    // The builder's component is read at call time, so it must already be set when get() runs.
    KnockSubscriber result = this.builder.component.providePushManager();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return result;
  }
}
