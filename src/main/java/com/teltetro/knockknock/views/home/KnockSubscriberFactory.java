/*
 * Dagger factory that supplies the KnockSubscriber taken from providePushManager on the builder's
 * component, and refuses to inject null.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.utils.KnockSubscriber;
import dagger.internal.Factory;

final class KnockSubscriberFactory implements Factory {
  final DaggerPeople_Component component;
  final DaggerPeople_Component.Builder builder;

  KnockSubscriberFactory(
      DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get() {
    return create();
  }

  public KnockSubscriber create() {
    // Each get() asks builder.component again, and a null subscriber throws NullPointerException
    // at that point, not later when the dependency is used.
    KnockSubscriber subscriber = builder.component.providePushManager();
    if (subscriber == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return subscriber;
  }
}
