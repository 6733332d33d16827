/*
 * Builds FUEWelcome.Presenter for Dagger: get calls the package-private no-argument constructor
 * and then hands the new object to the members injector, so each returned presenter already has
 * its injected fields set.
 */
package com.teltetro.knockknock.views.fue;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FUEWelcome$Presenter_Factory implements Factory<FUEWelcome.Presenter> {
  private final MembersInjector<FUEWelcome.Presenter> membersInjector;

  public FUEWelcome$Presenter_Factory(MembersInjector<FUEWelcome.Presenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FUEWelcome.Presenter get() {
    FUEWelcome.Presenter instance = new FUEWelcome.Presenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FUEWelcome.Presenter> create(MembersInjector<FUEWelcome.Presenter> membersInjector) {
    return new FUEWelcome$Presenter_Factory(membersInjector);
  }
}
