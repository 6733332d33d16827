/*
 * Supplies the StateParceler from AppModule.provideFlowPathConverter, which makes a new
 * FlowPathConverter on each call. A null result would raise a NullPointerException.
 */
package com.teltetro.knockknock.injection;

import dagger.internal.Factory;
import flow.StateParceler;

public final class FlowPathConverterFactory implements Factory<StateParceler> {
  private final AppModule module;

  public FlowPathConverterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StateParceler get() {
    StateParceler converter = module.provideFlowPathConverter();
    if (converter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return converter;
  }

  public static Factory<StateParceler> create(AppModule module) {
    return new FlowPathConverterFactory(module);
  }
}
