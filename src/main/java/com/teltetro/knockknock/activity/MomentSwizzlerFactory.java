/*
 * Wraps provideMomentSwizzler() from builder.component as a Dagger Factory of MomentManager, with
 * get() forwarding straight to create().
 */
package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.creation.MomentManager;
import dagger.internal.Factory;

final class MomentSwizzlerFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  MomentSwizzlerFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {
    return create();
  }

  public MomentManager create() {
    MomentManager provided = builder.component.provideMomentSwizzler();
    // Each create() repeats the lookup and throws NullPointerException on null; no MomentManager
    // is cached in this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
