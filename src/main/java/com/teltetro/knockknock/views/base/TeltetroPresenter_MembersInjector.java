/*
 * Injects the analytics tracker into TeltetroPresenter instances. It runs the ViewPresenter
 * injector first, then reads the tracker provider.
 */
package com.teltetro.knockknock.views.base;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

import mortar.ViewPresenter;

/**
 * Fills TeltetroPresenter's field. Superclass members are injected first.
 */
public final class TeltetroPresenter_MembersInjector
    implements MembersInjector<TeltetroPresenter> {
  private final MembersInjector<ViewPresenter> supertypeInjector;
  private final Provider<AnalyticsTracker> mLogServiceProvider;

  public TeltetroPresenter_MembersInjector(
      MembersInjector<ViewPresenter> supertypeInjector,
      Provider<AnalyticsTracker> mLogServiceProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLogServiceProvider != null;
    this.mLogServiceProvider = mLogServiceProvider;
  }

  @Override
  public void injectMembers(TeltetroPresenter instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider's get is called on every injection, so whether presenters share a tracker
    // depends on the provider.
    instance.mLogService = mLogServiceProvider.get();
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<TeltetroPresenter> create(
      MembersInjector<ViewPresenter> supertypeInjector,
      Provider<AnalyticsTracker> mLogServiceProvider) {
    return new TeltetroPresenter_MembersInjector(supertypeInjector, mLogServiceProvider);
  }
}
