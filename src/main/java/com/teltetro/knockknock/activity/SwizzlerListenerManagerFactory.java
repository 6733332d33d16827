/*
 * Publishes the MomentListenerList from builder.component through Dagger's Factory interface;
 * get() calls create(), and create() calls provideSwizzlerListenerManager() anew, holding no copy
 * between calls.
 */
package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.creation.MomentListenerList;
import dagger.internal.Factory;

final class SwizzlerListenerManagerFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  SwizzlerListenerManagerFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {
    return create();
  }

  public MomentListenerList create() {
    MomentListenerList provided = builder.component.provideSwizzlerListenerManager();
    // A null list fails here with NullPointerException instead of reaching callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
