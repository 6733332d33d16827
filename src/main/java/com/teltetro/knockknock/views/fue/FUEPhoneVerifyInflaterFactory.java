/*
 * Supplies the phone verify graph's LayoutInflater from provideInflater on the builder's
 * component; get makes that call every time and throws a NullPointerException rather than return
 * null.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import android.view.LayoutInflater;

class FUEPhoneVerifyInflaterFactory implements Factory<LayoutInflater> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyInflaterFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayoutInflater get() {  
    // This factory stores no instance.
    LayoutInflater provided = builder.component.provideInflater();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
