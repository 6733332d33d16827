/*
 * Supplies the LayoutInflater to the GoHome graph through builder.component.provideInflater on
 * each get(). A null inflater raises a NullPointerException immediately, so views built with it
 * never receive null.
 */
package com.teltetro.knockknock.views.home;

import android.view.LayoutInflater;

import dagger.internal.Factory;

class GoHomeInflaterFactory implements Factory<LayoutInflater> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeInflaterFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayoutInflater get() {  
    LayoutInflater provided = builder.component.provideInflater();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
