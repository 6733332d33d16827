/*
 * Fills MessagesView's presenter, screen size and LayerClient fields from providers, after running
 * the supertype injector. The component calls it from the view's constructor, so these fields are
 * set before the view is attached.
 */
package com.teltetro.knockknock.views.message;

import android.util.Size;

import dagger.MembersInjector;
import com.calroto.sdk.LayerClient;
import javax.inject.Provider;

public final class MessagesView_MembersInjector implements MembersInjector<MessagesView> {
  private final MembersInjector<? super MessagesView> supertypeInjector;
  /**
   * In the Messages component this is the scoped provider, so every view gets the same presenter.
   */
  private final Provider<MessagesPresenter> mPresenterProvider;
  private final Provider<Size> mScreenSizeProvider;
  private final Provider<LayerClient> mLayerClientProvider;

  /**
   * The asserts check arguments only with assertions enabled.
   */
  public MessagesView_MembersInjector(MembersInjector<? super MessagesView> supertypeInjector, Provider<MessagesPresenter> mPresenterProvider, Provider<Size> mScreenSizeProvider, Provider<LayerClient> mLayerClientProvider) {  
      assert supertypeInjector != null;
      this.supertypeInjector = supertypeInjector;
      assert mPresenterProvider != null;
      this.mPresenterProvider = mPresenterProvider;
      assert mScreenSizeProvider != null;
      this.mScreenSizeProvider = mScreenSizeProvider;
      assert mLayerClientProvider != null;
      this.mLayerClientProvider = mLayerClientProvider;
  }

  @Override
  public void injectMembers(MessagesView instance) {
    // Null is rejected before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() runs at injection time, so a failing provider leaves the later fields null.
    instance.mPresenter = mPresenterProvider.get();
    instance.mScreenSize = mScreenSizeProvider.get();
    instance.mLayerClient = mLayerClientProvider.get();
  }

  public static MembersInjector<MessagesView> create(MembersInjector<? super MessagesView> supertypeInjector, Provider<MessagesPresenter> mPresenterProvider, Provider<Size> mScreenSizeProvider, Provider<LayerClient> mLayerClientProvider) {  
      return new MessagesView_MembersInjector(supertypeInjector, mPresenterProvider, mScreenSizeProvider, mLayerClientProvider);
  }
}
