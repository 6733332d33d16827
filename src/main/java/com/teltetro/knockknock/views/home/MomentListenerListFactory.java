/*
 * Dagger factory that supplies the MomentListenerList returned by provideSwizzlerListenerManager
 * on the builder's component, and never injects null.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.creation.MomentListenerList;
import dagger.internal.Factory;

final class MomentListenerListFactory implements Factory {
  final DaggerPeople_Component component;
  final DaggerPeople_Component.Builder builder;

  MomentListenerListFactory(
      DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get() {
    return create();
  }

  public MomentListenerList create() {
    // The list is requested again on every get(), and a null result throws NullPointerException
    // here instead of reaching the object being injected.
    MomentListenerList list = builder.component.provideSwizzlerListenerManager();
    if (list == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return list;
  }
}
