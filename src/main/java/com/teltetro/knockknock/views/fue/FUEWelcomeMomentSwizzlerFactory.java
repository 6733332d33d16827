/*
 * Dagger factory for the welcome component that hands out the MomentManager by calling
 * provideMomentSwizzler on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentManager;

/**
 * Supplies the MomentManager from the builder's component on every get.
 */
class FUEWelcomeMomentSwizzlerFactory implements Factory<MomentManager> {
  final DaggerFUEWelcome_Component component;
  final DaggerFUEWelcome_Component.Builder builder;

  FUEWelcomeMomentSwizzlerFactory(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {
    MomentManager provided = builder.component.provideMomentSwizzler();
    // Null is rejected with a NullPointerException, so an injection point never receives null from
    // this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
