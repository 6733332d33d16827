/*
 * Dagger members injector for FUEWelcomeView: it runs the supertype injector first, then fills
 * mPresenter from its provider, with one provider get per injected instance.
 */
package com.teltetro.knockknock.views.fue;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FUEWelcomeView_MembersInjector implements MembersInjector<FUEWelcomeView> {
  private final MembersInjector supertypeInjector;
  private final Provider<FUEWelcome.Presenter> mPresenterProvider;
  
  public FUEWelcomeView_MembersInjector(MembersInjector supertypeInjector, Provider<FUEWelcome.Presenter> mPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FUEWelcomeView instance) {
    // A null instance fails before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static entry point that returns the raw MembersInjector type.
   */
  public static MembersInjector create(MembersInjector supertypeInjector,                    Provider<FUEWelcome.Presenter> mPresenterProvider){
     return new FUEWelcomeView_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
