/*
 * Injects the component field of Nearby from a Provider of Nearby.Component. A null instance
 * throws NullPointerException before any field is set.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Nearby_MembersInjector implements MembersInjector<Nearby> {
  private final Provider<Nearby.Component> componentProvider;

  public Nearby_MembersInjector(Provider<Nearby.Component> componentProvider) {
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(Nearby instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider and overwrites any earlier component.
    instance.component = componentProvider.get();
  }

  public static MembersInjector<Nearby> create(Provider<Nearby.Component> componentProvider) {
    return new Nearby_MembersInjector(componentProvider);
  }
}
