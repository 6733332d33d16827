/*
 * Injects NearbyView's members with Dagger's MembersInjector. First it runs the injector for the
 * RelativeLayout supertype, and then it sets nearbyPresenter from a provider. create is a static
 * factory that calls the constructor.
 */
package com.teltetro.knockknock.views.nearby;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NearbyView_MembersInjector implements MembersInjector<NearbyView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<NearbyPresenter> nearbyPresenterProvider;

  public NearbyView_MembersInjector(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<NearbyPresenter> nearbyPresenterProvider) {
    // Asserts run only when assertions are enabled; without them, null arguments are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nearbyPresenterProvider != null;
    this.nearbyPresenterProvider = nearbyPresenterProvider;
  }

  @Override
  public void injectMembers(NearbyView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so superclass members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // get is called once for each injection; whether it returns a shared presenter depends on the
    // provider.
    instance.nearbyPresenter = nearbyPresenterProvider.get();
  }

  public static MembersInjector<NearbyView> create(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<NearbyPresenter> nearbyPresenterProvider) {
    return new NearbyView_MembersInjector(supertypeInjector, nearbyPresenterProvider);
  }
}
