/*
 * Gives Dagger the enable contact graph's MomentListenerList, which the outer component exposes as
 * provideSwizzlerListenerManager; get calls that method on each request and refuses a null result
 * with a NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentListenerList;

class FUEEnableContactSwizzlerListenerManagerFactory implements Factory<MomentListenerList> {
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  
  FUEEnableContactSwizzlerListenerManagerFactory(DaggerFUEEnableContact_Component component,        DaggerFUEEnableContact_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {  
    // Depends on builder.component being set before the first get.
    MomentListenerList provided = builder.component.provideSwizzlerListenerManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
