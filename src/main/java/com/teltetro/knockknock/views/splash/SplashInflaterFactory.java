/*
 * Returns the parent component's LayoutInflater for splash bindings, fetching it again on each
 * get() and rejecting null.
 */
package com.teltetro.knockknock.views.splash;

import android.view.LayoutInflater;

import dagger.internal.Factory;

class SplashInflaterFactory implements Factory<LayoutInflater> {
  private final DaggerSplash_Component.Builder builder;

  SplashInflaterFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public LayoutInflater get() {
    return obtainInflater();
  }

  public LayoutInflater obtainInflater() {
    LayoutInflater proxyResult = builder.component.provideInflater();
    // Whether repeated calls give the same inflater depends entirely on the parent; nothing is
    // stored here.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
