/*
 * A Dagger factory that returns the MomentListenerList from the builder's component, through
 * provideSwizzlerListenerManager, on each get call.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.creation.MomentListenerList;
import dagger.internal.Factory;

final class SwizzlerListenerManagerProvider implements Factory<MomentListenerList> {
  private final DaggerFUEWelcome_Component component;
  private final DaggerFUEWelcome_Component.Builder builder;

  SwizzlerListenerManagerProvider(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {
    MomentListenerList result = builder.component.provideSwizzlerListenerManager();
    // A null from the component becomes a NullPointerException, so get never returns null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
