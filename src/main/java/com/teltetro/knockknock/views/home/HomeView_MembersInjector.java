/*
 * Fills HomeView's two injected fields from providers. injectMembers rejects a null instance, lets
 * the supertype injector fill inherited members first, then calls get() on each provider and
 * stores the presenter and the BLE manager. HomeView's constructor reaches this through its
 * component's inject call, and create is a static shortcut to the constructor.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.ble.BleManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeView_MembersInjector implements MembersInjector<HomeView> {
  private final MembersInjector supertypeInjector;
  private final Provider<Home.HomePresenter> mHomePresenterProvider;
  private final Provider<BleManager> mMomentBluetoothServiceProvider;

  public HomeView_MembersInjector(
      MembersInjector supertypeInjector,
      Provider<Home.HomePresenter> mHomePresenterProvider,
      Provider<BleManager> mMomentBluetoothServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // only fails when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHomePresenterProvider != null;
    this.mHomePresenterProvider = mHomePresenterProvider;
    assert mMomentBluetoothServiceProvider != null;
    this.mMomentBluetoothServiceProvider = mMomentBluetoothServiceProvider;
  }

  @Override
  public void injectMembers(HomeView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mHomePresenter = mHomePresenterProvider.get();
    instance.mMomentBluetoothService = mMomentBluetoothServiceProvider.get();
  }

  public static MembersInjector create(
      MembersInjector supertypeInjector,
      Provider<Home.HomePresenter> mHomePresenterProvider,
      Provider<BleManager> mMomentBluetoothServiceProvider) {
    return new HomeView_MembersInjector(supertypeInjector, mHomePresenterProvider, mMomentBluetoothServiceProvider);
  }
}
