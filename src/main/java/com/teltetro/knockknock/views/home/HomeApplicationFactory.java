/*
 * Supplies the KnockKnockApplication to the Home graph through
 * builder.component.provideApplication, asked again on each get(). A null application raises a
 * NullPointerException, so injected classes can rely on a non-null instance.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;

class HomeApplicationFactory implements Factory<KnockKnockApplication> {
  final DaggerHome_Component component;
  final DaggerHome_Component.Builder builder;

  HomeApplicationFactory(DaggerHome_Component component, DaggerHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {  
    KnockKnockApplication provided = builder.component.provideApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
