/*
 * Supplies the MomentListenerList to the GoHome graph by calling provideSwizzlerListenerManager on
 * builder.component each time get() runs. A null list raises a NullPointerException, so consumers
 * always get an instance.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.creation.MomentListenerList;

import dagger.internal.Factory;

class GoHomeSwizzlerListenerFactory implements Factory<MomentListenerList> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeSwizzlerListenerFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {  
    MomentListenerList provided = builder.component.provideSwizzlerListenerManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
