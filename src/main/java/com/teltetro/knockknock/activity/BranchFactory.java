/*
 * Adapts the component's Branch accessor to Dagger's Factory interface: get() delegates to
 * create(), which reads builder.component, not the component field passed to the constructor.
 */
package com.teltetro.knockknock.activity;

import dagger.internal.Factory;
import io.branch.referral.Branch;

/**
 * Supplies the Branch value by reading provideBranch() from the builder's component on each
 * call.
 */
final class BranchFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  BranchFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Branch get() {
    return create();
  }

  public Branch create() {
    Branch provided = builder.component.provideBranch();
    // A null Branch becomes a NullPointerException here, so nothing downstream sees null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
