/*
 * Creates the AddManualDetailsPresenter used by the AddDetails screen and fills its fields.
 */
package com.teltetro.knockknock.views.capture;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AddDetails$Presenter_Factory implements Factory<AddManualDetailsPresenter> {
  private final MembersInjector<AddManualDetailsPresenter> membersInjector;

  public AddDetails$Presenter_Factory(
      MembersInjector<AddManualDetailsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddManualDetailsPresenter get() {
    // Each get call builds a new presenter with the no-argument constructor and injects it before
    // returning, so callers never receive an uninjected instance.
    AddManualDetailsPresenter instance =
        new AddManualDetailsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddManualDetailsPresenter> create(
      MembersInjector<AddManualDetailsPresenter> membersInjector) {
    return new AddDetails$Presenter_Factory(membersInjector);
  }
}
