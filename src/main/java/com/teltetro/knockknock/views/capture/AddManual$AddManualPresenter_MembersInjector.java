/*
 * Gives AddManualPresenter a MomentManager, a KnockKnockActivity and a LayoutInflater, set in that
 * order after the ViewPresenter injector runs.
 */
package com.teltetro.knockknock.views.capture;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import javax.inject.Provider;
import mortar.ViewPresenter;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.creation.MomentManager;

/**
 * Fills AddManualPresenter's fields after ViewPresenter's.
 */
public final class AddManual$AddManualPresenter_MembersInjector
    implements MembersInjector<AddManualPresenter> {
  private final MembersInjector<ViewPresenter> supertypeInjector;
  private final Provider<MomentManager> mSwizzlerProvider;
  private final Provider<KnockKnockActivity> mActivityProvider;
  private final Provider<LayoutInflater> mInflatorProvider;

  public AddManual$AddManualPresenter_MembersInjector(
      MembersInjector<ViewPresenter> supertypeInjector,
      Provider<MomentManager> mSwizzlerProvider,
      Provider<KnockKnockActivity> mActivityProvider,
      Provider<LayoutInflater> mInflatorProvider) {
    // These asserts check the four arguments only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSwizzlerProvider != null;
    this.mSwizzlerProvider = mSwizzlerProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mInflatorProvider != null;
    this.mInflatorProvider = mInflatorProvider;
  }

  @Override
  public void injectMembers(AddManualPresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The MomentManager from this provider goes into the field named flow.
    instance.flow = mSwizzlerProvider.get();
    instance.activity = mActivityProvider.get();
    // Each provider's get runs once per injection, so sharing depends on the providers.
    instance.inflater = mInflatorProvider.get();
  }

  /**
   * Static shortcut for the constructor, with the same four arguments.
   */
  public static MembersInjector<AddManualPresenter> create(
      MembersInjector<ViewPresenter> supertypeInjector,
      Provider<MomentManager> mSwizzlerProvider,
      Provider<KnockKnockActivity> mActivityProvider,
      Provider<LayoutInflater> mInflatorProvider) {
    return new AddManual$AddManualPresenter_MembersInjector(
        supertypeInjector, mSwizzlerProvider, mActivityProvider, mInflatorProvider);
  }
}
