package com.teltetro.knockknock.activity;

/**
 * Supplies the io.a.a.e_2 value by reading provideBranch() from the builder's component on each
 * call.
 */
final class BranchFactory implements a.a.a_2 {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  BranchFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public io.a.a.e_2 get() {
    return create();
  }

  public io.a.a.e_2 create() {
    io.a.a.e_2 provided = builder.component.provideBranch();
    // A null result throws NullPointerException rather than being handed to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
