/*
 * Supplies the splash component's KnockKnockActivity by asking the parent component in the builder
 * each time, never caching it.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.internal.Factory;

class SplashActivityFactory implements Factory<KnockKnockActivity> {
  private final DaggerSplash_Component.Builder builder;

  SplashActivityFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public KnockKnockActivity get() {
    return obtainActivity();
  }

  public KnockKnockActivity obtainActivity() {
    KnockKnockActivity proxyResult = builder.component.provideActivity();
    // A missing activity fails here with a NullPointerException rather than being injected as null
    // into the presenter.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
