/*
 * Provides the enable contact graph's KnockSubscriber, which the outer component exposes as
 * providePushManager, to Dagger; each get calls through builder.component and a null value ends in
 * a NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.utils.KnockSubscriber;

class FUEEnableContactPushManagerFactory implements Factory<KnockSubscriber> {
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  
  FUEEnableContactPushManagerFactory(DaggerFUEEnableContact_Component component,        DaggerFUEEnableContact_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {  
    // The builder must hold its component before this runs.
    KnockSubscriber provided = builder.component.providePushManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
