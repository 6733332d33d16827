/*
 * Fills a DebugView's mPresenter from a provider, after first running the supertype injector on
 * the same view.
 */
package com.teltetro.knockknock.views.debug;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DebugView_MembersInjector implements MembersInjector<DebugView> {
  private final MembersInjector supertypeInjector;
  private final Provider mPresenterProvider;

  public DebugView_MembersInjector(MembersInjector supertypeInjector, Provider mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DebugView instance) {  
    // A null view throws NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so fields from the parent class are set before this class's own;
    // DaggerDebug_Component passes a no-op here.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = (DebugStub)mPresenterProvider.get();
  }

  public static MembersInjector create(MembersInjector supertypeInjector, Provider mPresenterProvider) {  
    return new DebugView_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
