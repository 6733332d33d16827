/*
 * Builds the Home screen's dependency graph on an ActivityComponent parent, following the same
 * Builder, initialize and delegating-getter path as the GoHome component. The presenter is the
 * centre of the graph: its members injector draws on twelve of the component's providers. Its
 * factory is wrapped in ScopedProvider, so HomeView injection and providesHomePresenter read from
 * one cached source. All fields are set once in initialize(), and the getters and inject methods
 * only forward to them.
 */
package com.teltetro.knockknock.views.home;

import android.util.Size;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import flow.StateParceler;
import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.utils.KnockSubscriber;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.views.widget.TintedButton;
import com.teltetro.knockknock.views.widget.TintedButton_MembersInjector;
import com.teltetro.knockknock.views.widget.TintedImageButton;
import com.teltetro.knockknock.views.widget.TintedImageButton_MembersInjector;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;
import javax.inject.Provider;
import io.branch.referral.Branch;

public final class DaggerHome_Component implements Home.Component {
  /**
   * Raw Provider fields mean every getter casts the result of get(); a mismatched provider only
   * fails, with a ClassCastException, when its getter is called.
   */
  private Provider provideApplicationProvider;

  private Provider provideStateParcelerProvider;

  private Provider provideMomentServiceProvider;

  private Provider provideBranchProvider;

  private Provider provideLogServiceProvider;

  private Provider provideMomentSwizzlerProvider;

  private Provider provideScreenSizeProvider;

  private Provider provideSwizzlerListenerManagerProvider;

  private Provider providePushManagerProvider;

  private Provider provideChatManagerProvider;

  private Provider provideLayerClientProvider;

  private Provider provideLayerCacheProvider;

  private Provider provideParticipantProvider;

  private Provider provideNetServicesManagerProvider;

  private MembersInjector tintedButtonMembersInjector;

  private MembersInjector tintedImageButtonMembersInjector;

  private Provider provideActivityProvider;

  private Provider provideInflaterProvider;

  private Provider provideHistoryDataProvider;

  private MembersInjector homePresenterMembersInjector;

  private Provider homePresenterProvider;

  private MembersInjector homeViewMembersInjector;

  /**
   * Package-private; reached through Builder.build(), which has already rejected a missing parent,
   * so the assert is a second guard that only runs with assertions enabled.
   */
  DaggerHome_Component(DaggerHome_Component.Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerHome_Component.Builder builder() {
    return new DaggerHome_Component.Builder();
  }

  /**
   * Order matters: each create call reads the provider fields it is passed at that moment. All
   * twelve providers the presenter injector takes must therefore be assigned before it, and the
   * presenter provider before the HomeView injector.
   */
  private void initialize(final DaggerHome_Component.Builder builder) {

    // Each provider is handed this component and the builder, whose component field holds the
    // ActivityComponent parent.
    this.provideApplicationProvider = new HomeApplicationFactory(this, builder);

    this.provideStateParcelerProvider = new GoHomeStateParcelerProvider(this, builder);

    this.provideMomentServiceProvider = new HomeMomentServiceProvider(this, builder);

    this.provideBranchProvider = new HomeBranchProvider(this, builder);

    this.provideLogServiceProvider = new HomeLogServiceProvider(this, builder);

    this.provideMomentSwizzlerProvider = new HomeMomentSwizzlerProvider(this, builder);

    this.provideScreenSizeProvider = new HomeScreenSizeProvider(this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new HomeSwizzlerListenerManagerProvider(this, builder);

    this.providePushManagerProvider = new HomePushManagerProvider(this, builder);

    this.provideChatManagerProvider = new HomeChatManagerFactory(this, builder);

    this.provideLayerClientProvider = new HomeLayerClientFactory(this, builder);

    this.provideLayerCacheProvider = new HomeLayerCacheFactory(this, builder);

    this.provideParticipantProvider = new HomeParticipantProviderFactory(this, builder);

    this.provideNetServicesManagerProvider = new HomeNetServicesFactory(this, builder);

    // noOp() fills the supertype slot, so no superclass fields are injected; the widget's own
    // members come from provideLogServiceProvider, assigned above.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            MembersInjectors.noOp(),
            provideLogServiceProvider);

    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.noOp(),
            provideLogServiceProvider);

    this.provideActivityProvider = new HomeActivityFactory(this, builder);

    this.provideInflaterProvider = new HomeInflaterFactory(this, builder);

    this.provideHistoryDataProvider = new HomeHistoryDataFactory(this, builder);

    // Twelve providers are passed positionally and must follow the order of the generated create
    // signature. All of them are raw Provider, so the compiler would not catch two swapped
    // arguments; the mix-up would only show as a ClassCastException or wrong object at injection.
    this.homePresenterMembersInjector =
        Home$HomePresenter_MembersInjector.create(
            MembersInjectors.noOp(),
          provideInflaterProvider,
          provideActivityProvider,
          provideMomentSwizzlerProvider,
          provideLogServiceProvider,
          provideApplicationProvider,
          provideParticipantProvider,
          provideMomentServiceProvider,
          provideChatManagerProvider,
          provideLayerClientProvider,
          provideLayerCacheProvider,
          providePushManagerProvider,
          provideScreenSizeProvider);

    // ScopedProvider keeps the first presenter the factory produces and returns it on every later
    // get(). For example, injecting a HomeView and then calling providesHomePresenter yields one
    // object, not two.
    this.homePresenterProvider =
        ScopedProvider.create(
            Home$HomePresenter_Factory.create(homePresenterMembersInjector));

    // HomeView takes the scoped presenter plus the moment-service provider, and both are assigned
    // earlier in this method.
    this.homeViewMembersInjector =
        HomeView_MembersInjector.create(
            MembersInjectors.noOp(),
                homePresenterProvider,
                provideMomentServiceProvider);
  }

  @Override
  public KnockKnockApplication provideApplication() {
    // Like every getter here, this forwards to one provider and casts; the only caching in this
    // class is the ScopedProvider around the presenter.
    return (KnockKnockApplication) provideApplicationProvider.get();
  }

  @Override
  public StateParceler provideStateParceler() {
    return (StateParceler) provideStateParcelerProvider.get();
  }

  @Override
  public BleManager provideMomentService() {
    return (BleManager) provideMomentServiceProvider.get();
  }

  @Override
  public Branch provideBranch() {
    return (Branch) provideBranchProvider.get();
  }

  @Override
  public AnalyticsTracker provideLogService() {
    return (AnalyticsTracker) provideLogServiceProvider.get();
  }

  @Override
  public MomentManager provideMomentSwizzler() {
    return (MomentManager) provideMomentSwizzlerProvider.get();
  }

  @Override
  public Size provideScreenSize() {
    return (Size) provideScreenSizeProvider.get();
  }

  @Override
  public MomentListenerList provideSwizzlerListenerManager() {
    return (MomentListenerList) provideSwizzlerListenerManagerProvider.get();
  }

  @Override
  public KnockSubscriber providePushManager() {
    return (KnockSubscriber) providePushManagerProvider.get();
  }

  @Override
  public LayerChatManager provideChatManager() {
    return (LayerChatManager) provideChatManagerProvider.get();
  }

  @Override
  public LayerClient provideLayerClient() {
    return (LayerClient) provideLayerClientProvider.get();
  }

  @Override
  public LayerCache provideLayerCache() {
    return (LayerCache) provideLayerCacheProvider.get();
  }

  @Override
  public TeltetroParticipantProvider provideParticipantProvider() {
    return (TeltetroParticipantProvider) provideParticipantProvider.get();
  }

  @Override
  public NsdDiscoveryManager provideNetServicesManager() {
    return (NsdDiscoveryManager) provideNetServicesManagerProvider.get();
  }

  @Override
  public void inject(TintedButton tintedButton) {
    tintedButtonMembersInjector.injectMembers(tintedButton);
  }

  @Override
  public void inject(TintedImageButton tintedImageButton) {
    // One injector, created once in initialize(), serves every image button passed in.
    tintedImageButtonMembersInjector.injectMembers(tintedImageButton);
  }

  public void inject(KnockKnockActivity knockKnockActivity) {
    // The activity has no members to inject at this scope.
    MembersInjectors.noOp().injectMembers(knockKnockActivity);
  }

  @Override
  public KnockKnockActivity provideActivity() {
    return (KnockKnockActivity) provideActivityProvider.get();
  }

  @Override
  public LayoutInflater provideInflater() {
    return (LayoutInflater) provideInflaterProvider.get();
  }

  @Override
  public HistoryDataProvider provideHistoryData() {
    return (HistoryDataProvider) provideHistoryDataProvider.get();
  }

  @Override
  public void inject(HomeView homeView) {
    // Fills the view's fields through homeViewMembersInjector, which reads the cached presenter
    // and the moment-service provider.
    homeViewMembersInjector.injectMembers(homeView);
  }

  /**
   * Returns the scoped presenter, the same instance given to HomeView. This method is part of
   * Home.Component, the parent type DaggerPeople_Component.Builder accepts.
   */
  @Override
  public Home.HomePresenter providesHomePresenter() {
    return (Home.HomePresenter) homePresenterProvider.get();
  }

  /**
   * Holds the parent ActivityComponent until build(); the field stays null until component(...) is
   * called.
   */
  public static final class Builder {
      ActivityComponent component;

      Builder() {
      }

      public Home.Component build() {
          // Calling build() before component(...) throws, so no DaggerHome_Component is ever
          // constructed without a parent.
          if (component == null) {
              throw new IllegalStateException("component must be set");
          }
          return new DaggerHome_Component(this);
      }

      public Builder component(ActivityComponent component) {
          // Null is rejected at once with the parameter name as the message; a later call replaces
          // the earlier parent and returns the same Builder for chaining.
          if (component == null) {
              throw new NullPointerException("component");
          }
          this.component = component;
          return this;
      }
  }
}
