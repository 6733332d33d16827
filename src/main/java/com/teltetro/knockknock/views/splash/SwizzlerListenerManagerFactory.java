/*
 * Feeds MomentListenerList into the splash injection graph. get() delegates to
 * provideSwizzlerListenerManager(), which asks the component stored on the builder each time and
 * throws NullPointerException rather than return null.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.creation.MomentListenerList;

import dagger.internal.Factory;

class SwizzlerListenerManagerFactory implements Factory<MomentListenerList> {
  final DaggerSplash_Component component;

  final DaggerSplash_Component.Builder builder;

  SwizzlerListenerManagerFactory(DaggerSplash_Component component,
      DaggerSplash_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {
    MomentListenerList result = provideSwizzlerListenerManager();
    return result;
  }

  public MomentListenerList provideSwizzlerListenerManager() {
    // The builder's component is read at call time, so the builder must have its component set
    // before get() runs.
    MomentListenerList result = this.builder.component.provideSwizzlerListenerManager();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return result;
  }
}
