/*
 * Builds the splash screen's dependency graph on top of a parent ActivityComponent supplied
 * through the Builder. Most bindings are pass-through factories that ask that parent on each
 * request. On top of those, the component adds its own scoped SplashPresenter and member injectors
 * for SplashView, TintedButton and TintedImageButton. initialize wires every provider once in the
 * constructor, creating each injector after the providers it captures. After that, the provide
 * methods simply call get() on the matching provider, and the inject methods fill fields of
 * objects created elsewhere.
 */
package com.teltetro.knockknock.views.splash;

import android.util.Size;
import android.view.LayoutInflater;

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
import dagger.internal.ScopedProvider;
import io.branch.referral.Branch;
import javax.inject.Provider;

public final class DaggerSplash_Component implements Splash.Component {
  /**
   * Each pass-through provider below holds the Builder, not the parent itself, and resolves
   * builder.component when get() runs.
   */
  private Provider<KnockKnockApplication> provideApplicationProvider;

  private Provider<StateParceler> provideStateParcelerProvider;

  private Provider<BleManager> provideMomentServiceProvider;

  private Provider<Branch> provideBranchProvider;

  private Provider<AnalyticsTracker> provideLogServiceProvider;

  private Provider<MomentManager> provideMomentSwizzlerProvider;

  private Provider<Size> provideScreenSizeProvider;

  private Provider<MomentListenerList> provideSwizzlerListenerManagerProvider;

  private Provider<KnockSubscriber> providePushManagerProvider;

  private Provider<LayerChatManager> provideChatManagerProvider;

  private Provider<LayerClient> provideLayerClientProvider;

  private Provider<LayerCache> provideLayerCacheProvider;

  private Provider<TeltetroParticipantProvider> provideParticipantProvider;

  private Provider<NsdDiscoveryManager> provideNetServicesManagerProvider;

  /**
   * Applies the log-service provider to TintedButton instances passed to inject.
   */
  private MembersInjector<TintedButton> tintedButtonMembersInjector;

  private MembersInjector<TintedImageButton> tintedImageButtonMembersInjector;

  private Provider<KnockKnockActivity> provideActivityProvider;

  private Provider<LayoutInflater> provideInflaterProvider;

  private Provider<HistoryDataProvider> provideHistoryDataProvider;

  /**
   * Sets SplashPresenter.activity; it is used by the presenter factory, not by any inject method.
   */
  private MembersInjector<SplashPresenter> presenterMembersInjector;

  /**
   * Scoped wrapper around the presenter factory, so every SplashView injected by this component
   * shares one SplashPresenter.
   */
  private Provider<SplashPresenter> presenterProvider;

  private MembersInjector<SplashView> splashViewMembersInjector;

  /**
   * Construction goes through Builder.build, which has already checked that a parent component is
   * set; the assert only fires when assertions are enabled.
   */
  DaggerSplash_Component(DaggerSplash_Component.Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: call component(...) on the returned builder, then build().
   */
  public static DaggerSplash_Component.Builder builder() {
    return new DaggerSplash_Component.Builder();
  }

  /**
   * Order matters: each injector and provider captures the current value of the fields passed to
   * it, so a provider must be assigned before anything that uses it, or null would be captured.
   */
  private void initialize(final DaggerSplash_Component.Builder builder) {
    // Each pass-through factory delegates one ActivityComponent method to the parent held by the
    // builder and checks the result for null.
    this.provideApplicationProvider =
        new SplashApplicationFactory(this, builder);

    this.provideStateParcelerProvider =
        new SplashStateParcelerFactory(this, builder);

    this.provideMomentServiceProvider =
        new SplashMomentServiceFactory(this, builder);

    this.provideBranchProvider =
        new SplashBranchFactory(this, builder);

    this.provideLogServiceProvider =
        new SplashLogServiceFactory(this, builder);

    this.provideMomentSwizzlerProvider =
        new MomentSwizzlerFactory(this, builder);

    this.provideScreenSizeProvider = new ScreenSizeFactory(this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new SwizzlerListenerManagerFactory(this, builder);

    this.providePushManagerProvider = new PushManagerFactory(this, builder);

    this.provideChatManagerProvider =
        new SplashChatManagerFactory(this, builder);

    this.provideLayerClientProvider =
        new SplashLayerClientFactory(this, builder);

    this.provideLayerCacheProvider =
        new SplashLayerCacheFactory(this, builder);

    this.provideParticipantProvider =
        new SplashParticipantFactory(this, builder);

    this.provideNetServicesManagerProvider =
        new SplashNetServicesFactory(this, builder);

    // Both tinted-widget injectors reuse provideLogServiceProvider, which is why the log-service
    // factory is set up earlier in this method.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            MembersInjectors.<TintedButton>noOp(),
            DaggerSplash_Component.this.provideLogServiceProvider);

    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.<TintedImageButton>noOp(),
            DaggerSplash_Component.this.provideLogServiceProvider);

    this.provideActivityProvider =
        new SplashActivityFactory(this, builder);

    this.provideInflaterProvider =
        new SplashInflaterFactory(this, builder);

    this.provideHistoryDataProvider =
        new SplashHistoryDataFactory(this, builder);

    // The presenter's activity comes from provideActivityProvider, which must already be assigned
    // above.
    this.presenterMembersInjector =
        Splash$Presenter_MembersInjector.create(
            MembersInjectors.<SplashPresenter>noOp(), provideActivityProvider);

    // The presenter is scoped: one instance per component.
    this.presenterProvider =
        ScopedProvider.create(Splash$Presenter_Factory.create(presenterMembersInjector));

    // SplashView gets its presenter from the scoped provider, so the first SplashView injected
    // triggers creation and later ones receive that same instance.
    this.splashViewMembersInjector =
        SplashView_MembersInjector.create(MembersInjectors.<SplashView>noOp(), presenterProvider);
  }

  @Override
  public KnockKnockApplication provideApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public StateParceler provideStateParceler() {
    return provideStateParcelerProvider.get();
  }

  @Override
  public BleManager provideMomentService() {
    return provideMomentServiceProvider.get();
  }

  @Override
  public Branch provideBranch() {
    return provideBranchProvider.get();
  }

  @Override
  public AnalyticsTracker provideLogService() {
    return provideLogServiceProvider.get();
  }

  @Override
  public MomentManager provideMomentSwizzler() {
    return provideMomentSwizzlerProvider.get();
  }

  @Override
  public Size provideScreenSize() {
    return provideScreenSizeProvider.get();
  }

  @Override
  public MomentListenerList provideSwizzlerListenerManager() {
    return provideSwizzlerListenerManagerProvider.get();
  }

  @Override
  public KnockSubscriber providePushManager() {
    return providePushManagerProvider.get();
  }

  @Override
  public LayerChatManager provideChatManager() {
    return provideChatManagerProvider.get();
  }

  @Override
  public LayerClient provideLayerClient() {
    return provideLayerClientProvider.get();
  }

  @Override
  public LayerCache provideLayerCache() {
    return provideLayerCacheProvider.get();
  }

  @Override
  public TeltetroParticipantProvider provideParticipantProvider() {
    return provideParticipantProvider.get();
  }

  @Override
  public NsdDiscoveryManager provideNetServicesManager() {
    return provideNetServicesManagerProvider.get();
  }

  @Override
  public void inject(TintedButton view) {
    tintedButtonMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TintedImageButton view) {
    tintedImageButtonMembersInjector.injectMembers(view);
  }

  public void inject(KnockKnockActivity activity) {
    MembersInjectors.<KnockKnockActivity>noOp().injectMembers(activity);
  }

  @Override
  public KnockKnockActivity provideActivity() {
    // Returns the parent's activity via SplashActivityFactory; a null from the parent surfaces
    // here as a NullPointerException.
    return provideActivityProvider.get();
  }

  @Override
  public LayoutInflater provideInflater() {
    return provideInflaterProvider.get();
  }

  @Override
  public HistoryDataProvider provideHistoryData() {
    return provideHistoryDataProvider.get();
  }

  @Override
  public void inject(SplashView presenter) {
    // Injects the scoped SplashPresenter into the view's mPresenter field, creating the presenter
    // on first use.
    splashViewMembersInjector.injectMembers(presenter);
  }

  /**
   * Collects the parent ActivityComponent; the pass-through factories keep a reference to this
   * builder and read its component field on every lookup.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {}

    /**
     * Rejects null at once and returns this for chaining; calling it again replaces the parent
     * seen by components already built from this builder.
     */
    public Builder component(ActivityComponent component) {
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }

    /**
     * Fails with IllegalStateException if component was never set, so a component is only built
     * while a parent is present.
     */
    public Splash.Component build() {
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerSplash_Component(this);
    }
  }
}
