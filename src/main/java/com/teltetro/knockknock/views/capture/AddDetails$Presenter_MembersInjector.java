/*
 * Supplies AddManualDetailsPresenter with a MomentManager and a KnockKnockActivity, each taken
 * from its provider every time injectMembers runs.
 */
package com.teltetro.knockknock.views.capture;

import dagger.MembersInjector;
import javax.inject.Provider;
import mortar.ViewPresenter;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.creation.MomentManager;

/**
 * Fills AddManualDetailsPresenter's fields after ViewPresenter's (the component passes a no-op
 * supertype injector).
 */
public final class AddDetails$Presenter_MembersInjector
    implements MembersInjector<AddManualDetailsPresenter> {
  private final MembersInjector<ViewPresenter> supertypeInjector;
  private final Provider<MomentManager> mSwizzlerProvider;
  private final Provider<KnockKnockActivity> mActivityProvider;

  public AddDetails$Presenter_MembersInjector(
      MembersInjector<ViewPresenter> supertypeInjector,
      Provider<MomentManager> mSwizzlerProvider,
      Provider<KnockKnockActivity> mActivityProvider) {
    // These asserts check the providers only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSwizzlerProvider != null;
    this.mSwizzlerProvider = mSwizzlerProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(AddManualDetailsPresenter instance) {
    // A null instance throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first. Then the MomentManager goes into the field
    // momentSwizzler, and the activity into activity.
    supertypeInjector.injectMembers(instance);
    instance.momentSwizzler = mSwizzlerProvider.get();
    instance.activity = mActivityProvider.get();
  }

  /**
   * Static shortcut for the constructor, with the same three arguments.
   */
  public static MembersInjector<AddManualDetailsPresenter> create(
      MembersInjector<ViewPresenter> supertypeInjector,
      Provider<MomentManager> mSwizzlerProvider,
      Provider<KnockKnockActivity> mActivityProvider) {
    return new AddDetails$Presenter_MembersInjector(
        supertypeInjector, mSwizzlerProvider, mActivityProvider);
  }
}
