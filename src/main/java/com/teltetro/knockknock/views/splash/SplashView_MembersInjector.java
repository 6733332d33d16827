/*
 * Fills SplashView's mPresenter field, after supertype injection, from the provider; in the splash
 * component that provider is scoped, so views injected by one component share a presenter.
 */
package com.teltetro.knockknock.views.splash;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashView_MembersInjector implements MembersInjector<SplashView> {
  private final MembersInjector<SplashView> supertypeInjector;
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashView_MembersInjector(
      MembersInjector<SplashView> supertypeInjector,
      Provider<SplashPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SplashView instance) {
    // Null views are refused up front, before any supertype injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // In the splash component, getting the presenter here may create it and inject its activity,
    // so the parent must be able to supply an activity by now.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SplashView> create(
      MembersInjector<SplashView> supertypeInjector,
      Provider<SplashPresenter> mPresenterProvider) {
    return new SplashView_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
