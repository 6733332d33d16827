/*
 * A Dagger factory that reads the KnockSubscriber from the builder's component, through
 * providePushManager, on each get call.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.utils.KnockSubscriber;
import dagger.internal.Factory;

final class PushManagerProvider implements Factory<KnockSubscriber> {
  private final DaggerFUEWelcome_Component component;
  private final DaggerFUEWelcome_Component.Builder builder;

  PushManagerProvider(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {
    KnockSubscriber result = builder.component.providePushManager();
    // A null result is turned into a NullPointerException, so get never returns null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
