/*
 * Creates SplashPresenter instances: get() constructs a fresh presenter and runs the members
 * injector on it before returning, so callers never see an uninjected presenter.
 */
package com.teltetro.knockknock.views.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Splash$Presenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;

  public Splash$Presenter_Factory(MembersInjector<SplashPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SplashPresenter get() {
    // A new object on every call; sharing comes only from the ScopedProvider that wraps this
    // factory.
    SplashPresenter instance = new SplashPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector) {
    return new Splash$Presenter_Factory(membersInjector);
  }
}
