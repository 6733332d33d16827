/*
 * Gives the splash component access to the parent's KnockKnockApplication, exposed both through
 * get() and the public obtainApplication.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;

/**
 * Forwards the parent's KnockKnockApplication through provideApplication on every get().
 */
class SplashApplicationFactory implements Factory<KnockKnockApplication> {
  private final DaggerSplash_Component.Builder builder;

  SplashApplicationFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {
    return obtainApplication();
  }

  public KnockKnockApplication obtainApplication() {
    // builder.component must be set, which Builder.build checks before any component exists; a
    // null application throws below.
    KnockKnockApplication proxyResult = builder.component.provideApplication();
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
