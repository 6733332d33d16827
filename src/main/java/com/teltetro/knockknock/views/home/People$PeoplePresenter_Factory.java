/*
 * Supplies PeoplePresenter instances: each get() builds a new presenter with its package-private
 * constructor and runs it through the members injector, so the presenter it returns already has
 * its fields set.
 */
package com.teltetro.knockknock.views.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class People$PeoplePresenter_Factory implements Factory<People.PeoplePresenter> {
  private final MembersInjector<People.PeoplePresenter> membersInjector;

  public People$PeoplePresenter_Factory(
      MembersInjector<People.PeoplePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public People.PeoplePresenter get() {
    People.PeoplePresenter presenter = new People.PeoplePresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<People.PeoplePresenter> create(
      MembersInjector<People.PeoplePresenter> membersInjector) {
    return new People$PeoplePresenter_Factory(membersInjector);
  }
}
