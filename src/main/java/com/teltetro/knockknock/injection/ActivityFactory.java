/*
 * Supplies the activity held by an ActivityModule, and throws a NullPointerException instead of
 * handing null to a consumer when the module holds none.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory<KnockKnockActivity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KnockKnockActivity get() {
    // The module is asked on every call; nothing is cached here.
    KnockKnockActivity activity = module.getActivity();
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  public static Factory<KnockKnockActivity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }
}
