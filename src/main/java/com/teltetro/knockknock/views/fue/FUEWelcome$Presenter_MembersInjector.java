/*
 * Keeps the supertype injector and two providers given at construction; create only wraps the
 * constructor, and injectMembers does all the work each time a presenter is built.
 */
package com.teltetro.knockknock.views.fue;

import android.view.LayoutInflater;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.views.base.TeltetroPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills mLayoutInflator and mActivity after TeltetroPresenter's own members.
 */
public final class FUEWelcome$Presenter_MembersInjector
    implements MembersInjector<FUEWelcome.Presenter> {
  private final MembersInjector<TeltetroPresenter> supertypeInjector;
  private final Provider<LayoutInflater> mLayoutInflatorProvider;
  private final Provider<KnockKnockActivity> mActivityProvider;

  public FUEWelcome$Presenter_MembersInjector(MembersInjector<TeltetroPresenter> supertypeInjector,
      Provider<LayoutInflater> mLayoutInflatorProvider,
      Provider<KnockKnockActivity> mActivityProvider) {
    // The asserts run only with assertions enabled; without them a null argument is stored and
    // fails on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLayoutInflatorProvider != null;
    this.mLayoutInflatorProvider = mLayoutInflatorProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(FUEWelcome.Presenter instance) {
    // A null instance is rejected with a descriptive NullPointerException instead of failing on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mLayoutInflator = mLayoutInflatorProvider.get();
    // Each injection calls get on both providers. createView needs mLayoutInflator set here, and
    // loginToFacebook needs mActivity.
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<FUEWelcome.Presenter> create(MembersInjector<TeltetroPresenter> supertypeInjector,
      Provider<LayoutInflater> mLayoutInflatorProvider,
      Provider<KnockKnockActivity> mActivityProvider) {
    return new FUEWelcome$Presenter_MembersInjector(supertypeInjector, mLayoutInflatorProvider, mActivityProvider);
  }
}
