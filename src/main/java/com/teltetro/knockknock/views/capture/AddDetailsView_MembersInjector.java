/*
 * Sets AddDetailsView's presenter after running the LinearLayout supertype injector.
 */
package com.teltetro.knockknock.views.capture;

import android.widget.LinearLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddDetailsView_MembersInjector
    implements MembersInjector<AddDetailsView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<AddManualDetailsPresenter> mPresenterProvider;

  public AddDetailsView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<AddManualDetailsPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddDetailsView instance) {
    // A null view is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider's get is called on each injection, so whether views share a presenter depends
    // on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<AddDetailsView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<AddManualDetailsPresenter> mPresenterProvider) {
    return new AddDetailsView_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
