/*
 * Delivers the KnockSubscriber held by the builder's component through Dagger's Factory; get()
 * forwards to create(), which calls providePushManager() and returns the result.
 */
package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.utils.KnockSubscriber;
import dagger.internal.Factory;

final class PushManagerFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  PushManagerFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {
    return create();
  }

  public KnockSubscriber create() {
    KnockSubscriber provided = builder.component.providePushManager();
    // If the component yields null, NullPointerException is thrown rather than passing null on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
