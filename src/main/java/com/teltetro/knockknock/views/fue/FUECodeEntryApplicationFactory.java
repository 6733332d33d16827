/*
 * Hands Dagger the KnockKnockApplication held by the code entry graph's outer component. It
 * fetches the value through the builder rather than keeping a copy, so each get reaches
 * provideApplication again.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.app.KnockKnockApplication;

class FUECodeEntryApplicationFactory implements Factory<KnockKnockApplication> {
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  
  FUECodeEntryApplicationFactory(DaggerFUECodeEntry_Component component,        DaggerFUECodeEntry_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {  
    // The value comes from builder.component, so the builder must carry its component before get
    // is first called.
    KnockKnockApplication provided = builder.component.provideApplication();
    // A null from provideApplication becomes an immediate failure here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
