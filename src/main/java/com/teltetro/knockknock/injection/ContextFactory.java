/*
 * Supplies the Context from AppModule, which is the application object itself, and throws a
 * NullPointerException instead of returning null.
 */
package com.teltetro.knockknock.injection;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.getContext();
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
