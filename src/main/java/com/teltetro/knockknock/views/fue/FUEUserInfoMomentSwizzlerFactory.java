/*
 * Dagger factory for the user-info component that hands out the MomentManager by calling
 * provideMomentSwizzler on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentManager;

/**
 * Supplies the MomentManager from the builder's component on every get.
 */
class FUEUserInfoMomentSwizzlerFactory implements Factory<MomentManager> {
  final DaggerFUEUserInfo_Component component;
  final DaggerFUEUserInfo_Component.Builder builder;

  FUEUserInfoMomentSwizzlerFactory(DaggerFUEUserInfo_Component component, DaggerFUEUserInfo_Component.Builder builder) {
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
