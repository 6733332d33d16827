/*
 * Dagger Factory for NearbyPresenter. Each get() creates a new presenter with the no-arg
 * constructor and fills it through the stored members injector before returning it. In the nearby
 * component it is wrapped by a ScopedProvider, which limits it to one presenter per component.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates NearbyPresenter with the no-arg constructor, then injects it.
 */
public final class NearbyPresenter_Factory implements Factory<NearbyPresenter> {
  private final MembersInjector<NearbyPresenter> membersInjector;

  public NearbyPresenter_Factory(MembersInjector<NearbyPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NearbyPresenter get() {
    NearbyPresenter instance = new NearbyPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NearbyPresenter> create(MembersInjector<NearbyPresenter> membersInjector) {
    return new NearbyPresenter_Factory(membersInjector);
  }
}
