/*
 * Supplies MomentManager instances to Dagger. Each get() goes through provideMomentSwizzler(),
 * which asks the component held by the builder for one and refuses to pass a null answer on.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.creation.MomentManager;

import dagger.internal.Factory;

class MomentSwizzlerFactory implements Factory<MomentManager> {
  final DaggerSplash_Component component;

  final DaggerSplash_Component.Builder builder;

  MomentSwizzlerFactory(DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {
    MomentManager result = provideMomentSwizzler();
    return result;
  }

  public MomentManager provideMomentSwizzler() {
    MomentManager result = this.builder.component.provideMomentSwizzler();
    // The failure happens at lookup time, so no consumer ever receives a null MomentManager from
    // this factory.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return result;
  }
}
