/*
 * Dependency-injection component for the loading screen, built on top of a parent
 * ActivityComponent that is supplied through its Builder. Most bindings are small Factory objects
 * that forward to the parent on every call, and the component's provide methods call those
 * factories and cast the result. It owns only two things itself: one LoadingPresenter per
 * component instance, held in a ScopedProvider, and the member injectors that fill TintedButton,
 * TintedImageButton and LoadingView. Callers go through builder(), then component(parent), then
 * build(). The factories keep a reference to that builder and read its parent on each request.
 */
package com.teltetro.knockknock.views.loading;

import android.util.Size;
import android.view.LayoutInflater;

import dagger.internal.ScopedProvider;
import flow.StateParceler;
import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.utils.KnockSubscriber;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.views.home.HistoryDataProvider;
import com.teltetro.knockknock.views.widget.TintedButton;
import com.teltetro.knockknock.views.widget.TintedButton_MembersInjector;
import com.teltetro.knockknock.views.widget.TintedImageButton;
import com.teltetro.knockknock.views.widget.TintedImageButton_MembersInjector;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import io.branch.referral.Branch;
import javax.inject.Provider;

public final class DaggerLoading_Component implements Loading.Component {
  /**
   * Every Provider and MembersInjector field below is assigned once, in initialize() during
   * construction, and is not reassigned afterwards.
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

  /**
   * Scoped: the first get() creates a LoadingPresenter, and later calls return that same instance
   * for the life of this component.
   */
  private Provider presenterProvider;

  private MembersInjector loadingViewMembersInjector;

  /**
   * Instances come from Builder.build(), which has already checked that a parent component is set.
   * The assert runs only when JVM assertions are enabled.
   */
  DaggerLoading_Component(DaggerLoading_Component.Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call, so no parent reference is shared between builders.
   */
  public static DaggerLoading_Component.Builder builder() {
    return new DaggerLoading_Component.Builder();
  }

  /**
   * Order matters wherever one object captures another. The log-service provider is assigned
   * before the two tinted-widget injectors that take it, and presenterProvider is assigned before
   * loadingViewMembersInjector. Reversing either pair would pass null to create().
   * LoadingView_MembersInjector asserts against that, and with assertions off it would store null
   * and fail on the first injection.
   */
  private void initialize(final DaggerLoading_Component.Builder builder) {
    // Each forwarding factory receives this component and the builder. Their getters read
    // builder.component, the parent, whenever get() is called.
    this.provideApplicationProvider = new ApplicationProvider(this, builder);
    this.provideStateParcelerProvider = new StateParcelerProvider(this, builder);
    this.provideMomentServiceProvider = new MomentServiceProvider(this, builder);
    this.provideBranchProvider = new BranchProvider(this, builder);
    this.provideLogServiceProvider = new LogServiceProvider(this, builder);
    this.provideMomentSwizzlerProvider = new MomentSwizzlerProvider(this, builder);
    this.provideScreenSizeProvider = new ScreenSizeProvider(this, builder);
    this.provideSwizzlerListenerManagerProvider =
        new SwizzlerListenerManagerProvider(this, builder);
    this.providePushManagerProvider = new PushManagerProvider(this, builder);
    this.provideChatManagerProvider = new ChatManagerProvider(this, builder);
    this.provideLayerClientProvider = new LayerClientProvider(this, builder);
    this.provideLayerCacheProvider = new LayerCacheProvider(this, builder);
    this.provideParticipantProvider = new ParticipantProvider(this, builder);
    this.provideNetServicesManagerProvider = new NetServicesManagerProvider(this, builder);
    // Both tinted-widget injectors are given a no-op injector and provideLogServiceProvider, the
    // forwarder for the parent's AnalyticsTracker.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            MembersInjectors.<TintedButton>noOp(), provideLogServiceProvider);
    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.<TintedImageButton>noOp(), provideLogServiceProvider);
    this.provideActivityProvider = new ActivityProvider(this, builder);
    this.provideInflaterProvider = new InflaterProvider(this, builder);
    this.provideHistoryDataProvider = new HistoryDataProvider_Factory(this, builder);
    // Loading$Presenter_Factory on its own builds a new presenter on every get(). Wrapping it in
    // ScopedProvider is what limits it to one per component.
    this.presenterProvider =
        ScopedProvider.create(
            Loading$Presenter_Factory.create(MembersInjectors.<LoadingPresenter>noOp()));
    // Injecting a LoadingView runs the no-op supertype injector first, then sets its mPresenter
    // from presenterProvider.
    this.loadingViewMembersInjector =
        LoadingView_MembersInjector.create(
            MembersInjectors.<LoadingView>noOp(), presenterProvider);
  }

  /**
   * Each provide method calls its forwarding factory, which queries the parent and rejects null,
   * then casts the raw Object back to the declared type. Nothing is memoized here, so two calls
   * make two requests to the parent.
   */
  @Override
  public KnockKnockApplication provideApplication() {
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

  /**
   * Runs the injector built in initialize(), which was given provideLogServiceProvider.
   */
  @Override
  public void inject(TintedButton button) {
    tintedButtonMembersInjector.injectMembers(button);
  }

  @Override
  public void inject(TintedImageButton button) {
    tintedImageButtonMembersInjector.injectMembers(button);
  }

  /**
   * Not an override. It runs Dagger's no-op injector, so the activity is left as it is.
   */
  public void inject(KnockKnockActivity activity) {
    MembersInjectors.<KnockKnockActivity>noOp().injectMembers(activity);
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

  /**
   * Throws NullPointerException for a null view, as checked in LoadingView_MembersInjector.
   * Otherwise it sets mPresenter, which is the same instance for every view this component
   * injects.
   */
  @Override
  public void inject(LoadingView view) {
    loadingViewMembersInjector.injectMembers(view);
  }

  /**
   * Holds the parent ActivityComponent. The built component keeps this Builder object, and its
   * forwarding factories read the component field on every request. Calling component(...) again
   * after build() therefore changes which parent those factories query.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {
    }

    /**
     * Refuses to build without a parent, so the forwarding factories can dereference
     * builder.component without a null check. Each call creates a new component, and so a new
     * scoped presenter, while still sharing this builder.
     */
    public Loading.Component build() {
      if (this.component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerLoading_Component(this);
    }

    /**
     * Null is rejected at once with NullPointerException, and a later call replaces the earlier
     * parent. Returns this for chaining.
     */
    public Builder component(ActivityComponent component) {
      if (component == null)
        throw new NullPointerException("component");
      this.component = component;
      return this;
    }
  }
}
