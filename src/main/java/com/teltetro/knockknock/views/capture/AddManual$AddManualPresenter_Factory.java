/*
 * Creates AddManualPresenter instances.
 */
package com.teltetro.knockknock.views.capture;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AddManual$AddManualPresenter_Factory implements Factory<AddManualPresenter> {
  private final MembersInjector<AddManualPresenter> membersInjector;

  public AddManual$AddManualPresenter_Factory(MembersInjector<AddManualPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddManualPresenter get() {
    // Each call constructs a new presenter and injects it before returning, so no caller gets an
    // unfilled instance.
    AddManualPresenter instance = new AddManualPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddManualPresenter> create(
      MembersInjector<AddManualPresenter> membersInjector) {
    return new AddManual$AddManualPresenter_Factory(membersInjector);
  }
}
