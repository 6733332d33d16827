/*
 * Wires the GoHome screen's dependency graph on top of an ActivityComponent parent. Callers go
 * through builder(), component(...) and build(), and build() passes the Builder to the
 * constructor, which runs initialize() once to create one Provider or MembersInjector per binding.
 * Each provide method then calls get() on one of those providers and casts the result. Each inject
 * method hands a view or widget to its MembersInjector, which fills its fields from the same
 * providers. The presenter provider here is a plain factory with no ScopedProvider around it, so
 * this component keeps no single presenter between calls.
 */
package com.teltetro.knockknock.views.home;

import android.util.Size;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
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

public final class DaggerGoHome_Component implements GoHome.Component {
  /**
   * Every binding field is a raw Provider or MembersInjector, so the getters below must cast what
   * get() returns; a provider bound to the wrong type would surface as a ClassCastException at the
   * getter, not while the component is being built.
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

  private Provider provideActivityProvider;

  private Provider provideInflaterProvider;

  private Provider provideHistoryDataProvider;

  private MembersInjector tintedButtonMembersInjector;

  private MembersInjector tintedImageButtonMembersInjector;

  private MembersInjector goHomePresenterMembersInjector;

  private Provider goHomePresenterProvider;

  private MembersInjector goHomeViewMembersInjector;

  /**
   * Package-private; Builder.build() calls it only after checking that a parent was set, and the
   * assert itself runs only when assertions are enabled.
   */
  DaggerGoHome_Component(DaggerGoHome_Component.Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerGoHome_Component.Builder builder() {
    return new DaggerGoHome_Component.Builder();
  }

  /**
   * Assigns every field once, in dependency order. Each create call below reads the field values
   * it is passed at that moment, so a provider must be assigned before any injector or factory
   * that takes it; otherwise that injector would hold null and fail on first use.
   */
  private void initialize(final DaggerGoHome_Component.Builder builder) {

    // Each provider is handed this component and the builder, whose component field holds the
    // parent ActivityComponent.
    this.provideApplicationProvider = new GoHomeApplicationProvider(this, builder);

    this.provideStateParcelerProvider = new GoHomeStateParcelerFactory(this, builder);

    this.provideMomentServiceProvider = new GoHomeMomentServiceFactory(this, builder);

    this.provideBranchProvider = new GoHomeBranchFactory(this, builder);

    this.provideLogServiceProvider = new GoHomeLogServiceFactory(this, builder);

    this.provideMomentSwizzlerProvider = new GoHomeMomentSwizzlerFactory(this, builder);

    this.provideScreenSizeProvider = new GoHomeScreenSizeFactory(this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new GoHomeSwizzlerListenerFactory(this, builder);

    this.providePushManagerProvider = new GoHomePushManagerFactory(this, builder);

    this.provideChatManagerProvider = new ChatManagerProvider(this, builder);

    this.provideLayerClientProvider = new LayerClientProvider(this, builder);

    this.provideLayerCacheProvider = new GoHomeLayerCacheFactory(this, builder);

    this.provideParticipantProvider = new GoHomeParticipantProviderFactory(this, builder);

    this.provideNetServicesManagerProvider = new GoHomeNetServicesFactory(this, builder);

    // noOp() fills the supertype slot, so no superclass fields are injected; the button's own
    // members come from provideLogServiceProvider, which is already assigned above.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            MembersInjectors.noOp(),
            provideLogServiceProvider);

    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.noOp(),
            provideLogServiceProvider);

    this.provideActivityProvider = new GoHomeActivityFactory(this, builder);

    this.provideInflaterProvider = new GoHomeInflaterFactory(this, builder);

    this.provideHistoryDataProvider = new GoHomeHistoryDataFactory(this, builder);

    // The presenter's members come only from provideActivityProvider, assigned two steps up;
    // moving this above that assignment would pass null.
    this.goHomePresenterMembersInjector =
        GoHome$GoHomePresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            provideActivityProvider);

    // Unlike the Home and People presenters, this factory is not wrapped in ScopedProvider, so
    // this component does not hold one presenter instance across get() calls.
    this.goHomePresenterProvider =
        GoHome$GoHomePresenter_Factory.create(goHomePresenterMembersInjector);

    // GoHomeView takes its presenter through goHomePresenterProvider, so this must stay after that
    // provider's assignment.
    this.goHomeViewMembersInjector =
        GoHomeView_MembersInjector.create(
            MembersInjectors.noOp(), goHomePresenterProvider);
  }

  @Override
  public KnockKnockApplication provideApplication() {
    // Delegates straight to the provider; whether the same application object comes back on every
    // call depends on that provider, not on this component.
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
    // The same injector, built once in initialize(), serves every button passed in, so each button
    // is filled from the shared log-service provider.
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
  public void inject(GoHomeView goHomeView) {
    // Fills the view's fields through goHomeViewMembersInjector, which asks
    // goHomePresenterProvider for the presenter at injection time.
    goHomeViewMembersInjector.injectMembers(goHomeView);
  }

  /**
   * Collects the one required input, the parent ActivityComponent, before the component can be
   * built.
   */
  public static final class Builder {
      ActivityComponent component;

      Builder() {
      }

      public GoHome.Component build() {
          // A Builder fresh from builder() has a null parent until component(...) is called, so
          // calling build() first throws here.
          if (component == null) {
              throw new IllegalStateException("component must be set");
          }
          return new DaggerGoHome_Component(this);
      }

      public Builder component(ActivityComponent component) {
          // Null is refused at once, with the parameter name as the message; a second call
          // replaces the first parent and returns the same Builder for chaining.
          if (component == null) {
              throw new NullPointerException("component");
          }
          this.component = component;
          return this;
      }
  }
}
