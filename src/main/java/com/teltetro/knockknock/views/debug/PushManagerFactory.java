/*
 * Provides KnockSubscriber instances by routing every get() through createPushManager to the
 * component held in the builder. No result is stored here.
 */
package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.utils.KnockSubscriber;

import dagger.internal.Factory;

class PushManagerFactory implements Factory<KnockSubscriber> {
  final DaggerDebug_Component component;

  final DaggerDebug_Component.Builder builder;

  PushManagerFactory(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {
    return createPushManager();
  }

  public KnockSubscriber createPushManager() {
    KnockSubscriber provided = builder.component.providePushManager();
    // Fails fast with NullPointerException when upstream returns null, because consumers of this
    // binding are not marked nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
