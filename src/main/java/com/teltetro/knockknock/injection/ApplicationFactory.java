/*
 * Supplies the KnockKnockApplication held by an AppModule, asking the module on each call and
 * throwing a NullPointerException if it holds none.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<KnockKnockApplication> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KnockKnockApplication get() {
    // AppModule keeps the application in a final field set at construction, so every call returns
    // the same application.
    KnockKnockApplication application = module.getApplication();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return application;
  }

  public static Factory<KnockKnockApplication> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
