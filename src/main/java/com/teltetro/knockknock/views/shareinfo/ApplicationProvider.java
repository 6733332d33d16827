package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;

/**
 * Exposes the component's provideApplication result as a Factory; it reads builder.component on
 * each get, so that must be set beforehand.
 */
class ApplicationProvider implements Factory<KnockKnockApplication> {
  final DaggerMultiSelector_Component component;
  final DaggerMultiSelector_Component.Builder builder;

  ApplicationProvider(DaggerMultiSelector_Component component, DaggerMultiSelector_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {
    return getApplication();
  }

  public KnockKnockApplication getApplication() {
    KnockKnockApplication result = builder.component.provideApplication();  
    // A null application fails fast here rather than reaching the injected field.
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
