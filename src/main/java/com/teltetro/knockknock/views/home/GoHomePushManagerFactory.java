/*
 * Supplies the KnockSubscriber to the GoHome graph by calling providePushManager on
 * builder.component each time get() runs. A null result raises a NullPointerException instead of
 * being injected.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.utils.KnockSubscriber;

import dagger.internal.Factory;

class GoHomePushManagerFactory implements Factory<KnockSubscriber> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomePushManagerFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {  
    KnockSubscriber provided = builder.component.providePushManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
