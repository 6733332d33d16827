/*
 * Fills an AddManual's component field from a provider. A null target is rejected with a
 * NullPointerException before the provider is touched.
 */
package com.teltetro.knockknock.views.capture;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddManual_MembersInjector implements MembersInjector<AddManual> {
  private final Provider componentProvider;

  public AddManual_MembersInjector(Provider componentProvider) {
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(AddManual instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider field is raw, so its result is cast without a compile-time check.
    instance.component = (AddManual.Component)componentProvider.get();
  }

  public static MembersInjector<AddManual> create(Provider componentProvider) {
    return new AddManual_MembersInjector(componentProvider);
  }
}
