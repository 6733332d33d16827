/*
 * Fills ProfileView's injected fields from Dagger providers. The constructor stores one provider
 * per field plus an injector for the RelativeLayout supertype. injectMembers runs the supertype
 * injector first, then calls get on each provider and assigns the presenter, screen size, inflater
 * and activity. create is a static factory that calls the same constructor.
 */
package com.teltetro.knockknock.views.profile;

import android.util.Size;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.teltetro.knockknock.activity.KnockKnockActivity;

public final class ProfileView_MembersInjector implements MembersInjector<ProfileView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<Profile.Presenter> mPresenterProvider;
  private final Provider<Size> mScreenSizeProvider;
  private final Provider<LayoutInflater> mInflaterProvider;
  private final Provider<KnockKnockActivity> mActivityProvider;

  public ProfileView_MembersInjector(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<Profile.Presenter> mPresenterProvider,
      Provider<Size> mScreenSizeProvider,
      Provider<LayoutInflater> mInflaterProvider,
      Provider<KnockKnockActivity> mActivityProvider) {  
    // These asserts take effect only when JVM assertions are enabled. Otherwise a null provider is
    // stored and only fails when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mScreenSizeProvider != null;
    this.mScreenSizeProvider = mScreenSizeProvider;
    assert mInflaterProvider != null;
    this.mInflaterProvider = mInflaterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(ProfileView instance) {  
    // A null instance is rejected before the supertype injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mScreenSize = mScreenSizeProvider.get();
    instance.mInflater = mInflaterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<ProfileView> create(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<Profile.Presenter> mPresenterProvider,
      Provider<Size> mScreenSizeProvider,
      Provider<LayoutInflater> mInflaterProvider,
      Provider<KnockKnockActivity> mActivityProvider) {  
    return new ProfileView_MembersInjector(supertypeInjector, mPresenterProvider, mScreenSizeProvider, mInflaterProvider, mActivityProvider);
  }
}
