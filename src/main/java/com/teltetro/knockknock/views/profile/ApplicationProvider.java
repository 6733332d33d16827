/*
 * Supplies the application object to Dagger by reading it from the component held by the builder,
 * and throws rather than hand out null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;

class ApplicationProvider implements Factory<KnockKnockApplication> {
  final DaggerEditLocation_Component component;
  final DaggerEditLocation_Component.Builder builder;

  ApplicationProvider(DaggerEditLocation_Component component,
      DaggerEditLocation_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {  
    // The value comes through builder.component, not the component field, so the builder must hold
    // its component before get is first called.
    KnockKnockApplication result = builder.component.provideApplication();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
