/*
 * Supplies the KnockKnockActivity to the GoHome graph. Each get() asks builder.component again,
 * not the component field, so nothing is cached. A null result becomes a NullPointerException
 * instead of being injected.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.internal.Factory;

class GoHomeActivityFactory implements Factory<KnockKnockActivity> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeActivityFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockActivity get() {  
    KnockKnockActivity provided = builder.component.provideActivity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
