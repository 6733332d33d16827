/*
 * Supplies the LayoutInflater that ActivityModule fetches from its activity's system services. It
 * looks the inflater up afresh on each get and throws a NullPointerException if none comes back.
 */
package com.teltetro.knockknock.injection;

import android.view.LayoutInflater;

import dagger.internal.Factory;

public final class LayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ActivityModule module;

  public LayoutInflaterFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    LayoutInflater inflater = module.getLayoutInflater();
    if (inflater == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return inflater;
  }

  public static Factory<LayoutInflater> create(ActivityModule module) {
    return new LayoutInflaterFactory(module);
  }
}
