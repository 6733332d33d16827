/*
 * Provides the MomentListenerList binding by passing each get() to createSwizzlerListenerManager,
 * which fetches it from the component stored in the builder. This class holds no instance between
 * calls, so reuse depends on the upstream side.
 */
package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.creation.MomentListenerList;

import dagger.internal.Factory;

class SwizzlerListenerManagerFactory implements Factory<MomentListenerList> {
  final DaggerDebug_Component component;

  final DaggerDebug_Component.Builder builder;

  SwizzlerListenerManagerFactory(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {
    return createSwizzlerListenerManager();
  }

  public MomentListenerList createSwizzlerListenerManager() {
    MomentListenerList provided = builder.component.provideSwizzlerListenerManager();
    // Rejects a null list with NullPointerException, so consumers never receive null for this
    // non-nullable binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
