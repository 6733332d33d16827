/*
 * Dagger factory for the welcome component that hands out the LayoutInflater by calling
 * provideInflater on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import android.view.LayoutInflater;

/**
 * Supplies the LayoutInflater from the builder's component on every get.
 */
class FUEWelcomeLayoutInflaterFactory implements Factory<LayoutInflater> {
  final DaggerFUEWelcome_Component component;
  final DaggerFUEWelcome_Component.Builder builder;

  FUEWelcomeLayoutInflaterFactory(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayoutInflater get() {
    LayoutInflater provided = builder.component.provideInflater();
    // Null is rejected with a NullPointerException, so an injection point never receives null
    // here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
