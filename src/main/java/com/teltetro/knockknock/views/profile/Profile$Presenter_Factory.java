/*
 * Builds a new Profile.Presenter on every get and runs the members injector on it before
 * returning. Callers therefore receive a presenter whose injected fields are already set.
 */
package com.teltetro.knockknock.views.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Profile$Presenter_Factory implements Factory<Profile.Presenter> {
  private final MembersInjector membersInjector;

  public Profile$Presenter_Factory(
      MembersInjector membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Profile.Presenter get() {
    // The presenter's constructor is package-private, which this class can reach because it shares
    // the package.
    Profile.Presenter instance = new Profile.Presenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory create(
      MembersInjector membersInjector) {
    return new Profile$Presenter_Factory(membersInjector);
  }
}
