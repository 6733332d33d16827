package com.teltetro.knockknock.views.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Splash$Presenter_Factory implements Factory<Splash$Presenter> {
  private final MembersInjector<Splash$Presenter> membersInjector;

  public Splash$Presenter_Factory(MembersInjector<Splash$Presenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Splash$Presenter get() {
    Splash$Presenter instance = new Splash$Presenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Splash$Presenter> create(
      MembersInjector<Splash$Presenter> membersInjector) {
    return new Splash$Presenter_Factory(membersInjector);
  }
}
