/*
 * Fills the Dagger-injected fields of FUEUserInfoView. The constructor keeps the RelativeLayout
 * injector and one provider per field, and injectMembers runs the supertype injector before
 * writing mInflator, mActivity and mPresenter from their providers. create is a static shortcut
 * for the constructor.
 */
package com.teltetro.knockknock.views.fue;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FUEUserInfoView_MembersInjector
    implements MembersInjector<FUEUserInfoView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<LayoutInflater> mInflatorProvider;
  private final Provider<KnockKnockActivity> mActivityProvider;
  private final Provider<FUEUserInfo.Presenter> mPresenterProvider;

  public FUEUserInfoView_MembersInjector(MembersInjector<RelativeLayout> supertypeInjector,
      Provider<LayoutInflater> mInflatorProvider,
      Provider<KnockKnockActivity> mActivityProvider,
      Provider<FUEUserInfo.Presenter> mPresenterProvider) {
    // These asserts check anything only when the JVM runs with assertions enabled; otherwise a
    // null provider shows up later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mInflatorProvider != null;
    this.mInflatorProvider = mInflatorProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FUEUserInfoView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks every provider again, so whether two views share one presenter depends on how
    // that provider is scoped.
    instance.mInflator = mInflatorProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FUEUserInfoView> create(MembersInjector<RelativeLayout> supertypeInjector,
      Provider<LayoutInflater> mInflatorProvider,
      Provider<KnockKnockActivity> mActivityProvider,
      Provider<FUEUserInfo.Presenter> mPresenterProvider) {
    return new FUEUserInfoView_MembersInjector(supertypeInjector, mInflatorProvider, mActivityProvider, mPresenterProvider);
  }
}
