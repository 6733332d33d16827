/*
 * Sets a Splash object's component field from a Provider<Splash.Component>; each injectMembers
 * call asks the provider again.
 */
package com.teltetro.knockknock.views.splash;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<Splash.Component> componentProvider;

  public Splash_MembersInjector(Provider<Splash.Component> componentProvider) {
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(Splash instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's result is stored as-is, with no null check of its own, once the null-instance
    // check above has passed.
    instance.component = componentProvider.get();
  }

  public static MembersInjector<Splash> create(Provider<Splash.Component> componentProvider) {
    return new Splash_MembersInjector(componentProvider);
  }
}
