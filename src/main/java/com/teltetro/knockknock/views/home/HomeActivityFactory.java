/*
 * Supplies the KnockKnockActivity to the Home graph. Every get() calls provideActivity on
 * builder.component, not on the component field. A null activity is turned into a
 * NullPointerException rather than being injected.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.internal.Factory;

class HomeActivityFactory implements Factory<KnockKnockActivity> {
  final DaggerHome_Component component;
  final DaggerHome_Component.Builder builder;

  HomeActivityFactory(DaggerHome_Component component, DaggerHome_Component.Builder builder) {  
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
