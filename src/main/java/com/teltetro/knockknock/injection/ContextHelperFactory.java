/*
 * Supplies a Branch instance by taking a Context from its provider and handing it to
 * AppModule.createContextHelper, which calls Branch.getInstance. The provider is asked on every
 * get. A null Branch is reported as a NullPointerException.
 */
package com.teltetro.knockknock.injection;

import android.content.Context;

import dagger.internal.Factory;
import io.branch.referral.Branch;
import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<Branch> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public ContextHelperFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Branch get() {
    Branch contextHelper = module.createContextHelper(contextProvider.get());
    if (contextHelper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return contextHelper;
  }

  public static Factory<Branch> create(
      AppModule module, Provider<Context> contextProvider) {
    return new ContextHelperFactory(module, contextProvider);
  }
}
