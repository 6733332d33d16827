/*
 * Provides the MomentListenerList to Dagger through the provideSwizzlerListenerManager method of
 * the builder's component, and throws instead of returning null.
 */
package com.teltetro.knockknock.views.profile;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentListenerList;

class SwizzlerListenerManagerProvider implements Factory<MomentListenerList> {
  final DaggerEditMyProfile_Component component;
  final DaggerEditMyProfile_Component.Builder builder;

  SwizzlerListenerManagerProvider(DaggerEditMyProfile_Component component,
      DaggerEditMyProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {  
    // Each call reads builder.component again, so whichever component the builder holds at that
    // moment is the one asked.
    MomentListenerList result = builder.component.provideSwizzlerListenerManager();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
