package com.teltetro.knockknock.activity;

/**
 * Supplies the c.v value by reading it from the builder's component on every call.
 */
final class StateParcelerFactory implements a.a.a_2 {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  StateParcelerFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public c.v get() {
    return create();
  }

  public c.v create() {
    c.v provided = builder.component.provideStateParceler();
    // Null is never returned: a missing value throws NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
