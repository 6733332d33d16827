/*
 * Builds the People screen's dependency graph with a Home.Component as its parent. initialize()
 * first repeats the Home-style providers and widget injectors. It then adds a home-presenter
 * provider that both the HomeView and PeoplePresenter injectors read, and a ScopedProvider-wrapped
 * PeoplePresenter factory from which PeopleView is filled. Once build() has run, the getters and
 * inject methods only forward to fields set once in initialize(), so the component is usable only
 * after a parent has been supplied through the Builder.
 */
package com.teltetro.knockknock.views.home;

import android.util.Size;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import flow.StateParceler;
import com.teltetro.ble.BleManager;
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

/**
 * Component for the People screen. It is built on a Home.Component rather than an
 * ActivityComponent. It can inject both PeopleView and HomeView, and both the HomeView and the
 * PeoplePresenter take the home presenter from one provider.
 */
public final class DaggerPeople_Component implements People.Component {
  /**
   * Every binding field is a raw Provider or MembersInjector, which is why each getter casts; a
   * provider bound to the wrong type fails only when its getter runs.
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

  private Provider providesHomePresenterProvider;

  private MembersInjector homeViewMembersInjector;

  private MembersInjector peoplePresenterMembersInjector;

  private Provider peoplePresenterProvider;

  private MembersInjector peopleViewMembersInjector;

  /**
   * Package-private; Builder.build() calls it after checking for a parent, and the assert only
   * runs when assertions are enabled.
   */
  DaggerPeople_Component(DaggerPeople_Component.Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerPeople_Component.Builder builder() {
    return new DaggerPeople_Component.Builder();
  }

  /**
   * Each injector and factory below reads the provider fields it is passed at call time. So
   * providesHomePresenterProvider must be assigned before both the HomeView and PeoplePresenter
   * injectors, and peoplePresenterProvider before the PeopleView injector; moving any of them up
   * would pass null.
   */
  private void initialize(final DaggerPeople_Component.Builder builder) {

    // Each provider gets this component and the builder, which holds the parent Home.Component.
    this.provideApplicationProvider = new PeopleApplicationProvider(this, builder);

    this.provideStateParcelerProvider = new PeopleStateParcelerProvider(this, builder);

    this.provideMomentServiceProvider = new PeopleMomentServiceProvider(this, builder);

    this.provideBranchProvider = new PeopleBranchProvider(this, builder);

    this.provideLogServiceProvider = new PeopleLogServiceProvider(this, builder);

    this.provideMomentSwizzlerProvider = new PeopleMomentSwizzlerProvider(this, builder);

    this.provideScreenSizeProvider = new ScreenSizeFactory(this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new MomentListenerListFactory(this, builder);

    this.providePushManagerProvider = new KnockSubscriberFactory(this, builder);

    this.provideChatManagerProvider = new PeopleChatManagerProvider(this, builder);

    this.provideLayerClientProvider = new PeopleLayerClientProvider(this, builder);

    this.provideLayerCacheProvider = new PeopleLayerCacheProvider(this, builder);

    this.provideParticipantProvider = new PeopleParticipantSourceProvider(this, builder);

    this.provideNetServicesManagerProvider = new PeopleNetServicesManagerProvider(this, builder);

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

    this.provideActivityProvider = new PeopleActivityProvider(this, builder);

    this.provideInflaterProvider = new PeopleInflaterProvider(this, builder);

    this.provideHistoryDataProvider = new PeopleHistoryDataSupplier(this, builder);

    // Unlike the people presenter, this is not wrapped in ScopedProvider here, so whether repeated
    // calls return one home presenter is decided by HomePresenterProvider itself.
    this.providesHomePresenterProvider = new HomePresenterProvider(this, builder);

    // Takes the same two inputs in the same order as the Home component's HomeView injector, but
    // the presenter comes from providesHomePresenterProvider instead of a ScopedProvider local to
    // this component.
    this.homeViewMembersInjector =
        HomeView_MembersInjector.create(
            MembersInjectors.noOp(),
                providesHomePresenterProvider,
                provideMomentServiceProvider);

    // Five providers are passed positionally and must match the generated create signature. All
    // are raw Provider, so the compiler cannot catch two of them being swapped; the error would
    // appear only at injection.
    this.peoplePresenterMembersInjector =
        People$PeoplePresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            provideActivityProvider,
          providesHomePresenterProvider,
          provideParticipantProvider,
          provideChatManagerProvider,
          provideHistoryDataProvider);

    // ScopedProvider builds the presenter through the factory on the first get() and returns that
    // instance afterwards, so every PeopleView injected by this component shares one
    // PeoplePresenter.
    this.peoplePresenterProvider =
        ScopedProvider.create(
            People$PeoplePresenter_Factory.create(peoplePresenterMembersInjector));

    // PeopleView reads only the scoped people presenter, which is why this line must follow the
    // peoplePresenterProvider assignment.
    this.peopleViewMembersInjector =
        PeopleView_MembersInjector.create(
            MembersInjectors.noOp(), peoplePresenterProvider);
  }

  @Override
  public KnockKnockApplication provideApplication() {
    // Like every getter in this class, this forwards to one provider and casts; the only caching
    // in this class is the ScopedProvider around the people presenter.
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
    // Fills the view through homeViewMembersInjector, so a HomeView injected here gets its
    // presenter from providesHomePresenterProvider rather than from a Home component's own scoped
    // provider.
    homeViewMembersInjector.injectMembers(homeView);
  }

  @Override
  public Home.HomePresenter providesHomePresenter() {
    // Returns whatever providesHomePresenterProvider yields, the same provider the HomeView and
    // PeoplePresenter injectors hold.
    return (Home.HomePresenter) providesHomePresenterProvider.get();
  }

  @Override
  public void inject(PeopleView peopleView) {
    // Fills the view's members from peoplePresenterProvider; a second injection reuses the
    // presenter cached by the first.
    peopleViewMembersInjector.injectMembers(peopleView);
  }

  /**
   * Holds the parent Home.Component until build(); the field stays null until component(...) is
   * called.
   */
  public static final class Builder {
      Home.Component component;

      Builder() {
      }

      /**
       * Throws IllegalStateException if no Home.Component was supplied. The People component cannot
       * be built without one.
       */
      public People.Component build() {
          if (component == null) {
              throw new IllegalStateException("component must be set");
          }
          return new DaggerPeople_Component(this);
      }

      /**
       * The parent here is Home.Component, not ActivityComponent. Null is rejected immediately, and
       * a later call replaces the earlier parent.
       */
      public Builder component(Home.Component component) {
          if (component == null) {
              throw new NullPointerException("component");
          }
          this.component = component;
          return this;
      }
  }
}
