/*
 * Provides the MomentManager binding. get() calls createMomentSwizzler, which asks the component
 * stored in the builder and caches nothing, so each call goes upstream again.
 */
package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.creation.MomentManager;

import dagger.internal.Factory;

class MomentSwizzlerFactory implements Factory<MomentManager> {
  final DaggerDebug_Component component;

  final DaggerDebug_Component.Builder builder;

  MomentSwizzlerFactory(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {
    return createMomentSwizzler();
  }

  public MomentManager createMomentSwizzler() {
    MomentManager provided = builder.component.provideMomentSwizzler();
    // A null result is rejected with NullPointerException, which keeps the binding non-nullable
    // for its consumers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
