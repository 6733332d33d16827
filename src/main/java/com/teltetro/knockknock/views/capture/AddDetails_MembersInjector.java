/*
 * Places the AddDetails component into an AddDetails instance.
 */
package com.teltetro.knockknock.views.capture;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddDetails_MembersInjector
    implements MembersInjector<AddDetails> {
  private final Provider<AddDetails.Component> componentProvider;

  public AddDetails_MembersInjector(
      Provider<AddDetails.Component> componentProvider) {
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(AddDetails instance) {
    // A null instance throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // There is no supertype injector. Only the component field is set, from one provider get per
    // call.
    instance.component = componentProvider.get();
  }

  public static MembersInjector<AddDetails> create(
      Provider<AddDetails.Component> componentProvider) {
    return new AddDetails_MembersInjector(componentProvider);
  }
}
