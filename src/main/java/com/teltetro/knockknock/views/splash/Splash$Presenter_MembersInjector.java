/*
 * Fills a SplashPresenter's activity field: supertype injection runs first, then the activity is
 * pulled from the provider. Both constructor arguments are asserted non-null, which is checked
 * only when assertions are enabled.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Splash$Presenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final MembersInjector<SplashPresenter> supertypeInjector;
  private final Provider<KnockKnockActivity> mActivityProvider;

  public Splash$Presenter_MembersInjector(
      MembersInjector<SplashPresenter> supertypeInjector,
      Provider<KnockKnockActivity> mActivityProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before this class's own field, so the subclass assignment happens
    // last.
    supertypeInjector.injectMembers(instance);
    // The provider is queried at injection time; in the splash component it reaches the parent,
    // and a null activity throws there.
    instance.activity = mActivityProvider.get();
  }

  public static MembersInjector<SplashPresenter> create(
      MembersInjector<SplashPresenter> supertypeInjector,
      Provider<KnockKnockActivity> mActivityProvider) {
    return new Splash$Presenter_MembersInjector(supertypeInjector, mActivityProvider);
  }
}
