/*
 * Builds and holds the object graph for the privacy policy screen on top of a parent
 * ActivityComponent. Callers get a Builder from builder(), pass it the parent with component(...),
 * and call build(), whose constructor call runs initialize() once to create every provider and
 * injector. After that, each provide method just calls get() on its provider, and each inject
 * method runs a members injector. Every provider except the presenter's is built from this
 * component and the builder. The presenter provider is scoped, so the PrivacyPolicyView instances
 * injected from one component share one PrivacyPolicyPresenter.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import android.util.Size;
import android.view.LayoutInflater;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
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
import flow.StateParceler;
import io.branch.referral.Branch;
import javax.inject.Provider;

public final class DaggerPrivacyPolicy_Component implements PrivacyPolicy.Component {
  /**
   * These provider fields stay null until initialize() assigns them from the constructor.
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

  private MembersInjector<TintedButton> tintedButtonMembersInjector;

  private MembersInjector<TintedImageButton> tintedImageButtonMembersInjector;

  private Provider<KnockKnockActivity> provideActivityProvider;

  private Provider<LayoutInflater> provideInflaterProvider;

  private Provider<HistoryDataProvider> provideHistoryDataProvider;

  /**
   * Wrapped in ScopedProvider, so the first get() creates the presenter and later calls return
   * that same instance for this component.
   */
  private Provider<PrivacyPolicyPresenter> presenterProvider;

  private MembersInjector<PrivacyPolicyView> privacyPolicyViewMembersInjector;

  DaggerPrivacyPolicy_Component(DaggerPrivacyPolicy_Component.Builder builder) {
    // This assertion is checked only when assertions are enabled; build() passes itself here, so
    // the builder is never null on that path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point, used as builder().component(parent).build(); calling build() without
   * component(...) throws IllegalStateException.
   */
  public static DaggerPrivacyPolicy_Component.Builder builder() {
    return new DaggerPrivacyPolicy_Component.Builder();
  }

  /**
   * Assignment order matters because later lines pass the current values of the log service,
   * presenter and activity provider fields. Moving a consumer above its source would hand it null.
   */
  private void initialize(final DaggerPrivacyPolicy_Component.Builder builder) {

    this.provideApplicationProvider =
        new PrivacyPolicyApplicationFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideStateParcelerProvider =
        new PrivacyPolicyStateParcelerFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideMomentServiceProvider =
        new PrivacyPolicyMomentServiceFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideBranchProvider =
        new PrivacyPolicyBranchFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideLogServiceProvider =
        new PrivacyPolicyLogServiceFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideMomentSwizzlerProvider =
        new PrivacyPolicyMomentSwizzlerFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideScreenSizeProvider =
        new PrivacyPolicyScreenSizeFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new PrivacyPolicySwizzlerListenerManagerFactory(
            DaggerPrivacyPolicy_Component.this, builder);

    this.providePushManagerProvider =
        new PrivacyPolicyPushManagerFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideChatManagerProvider =
        new PrivacyPolicyChatManagerFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideLayerClientProvider =
        new PrivacyPolicyLayerClientFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideLayerCacheProvider =
        new PrivacyPolicyLayerCacheFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideParticipantProvider =
        new PrivacyPolicyParticipantProviderFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideNetServicesManagerProvider =
        new PrivacyPolicyNetServicesManagerFactory(DaggerPrivacyPolicy_Component.this, builder);

    // Gives TintedButton its members from provideLogServiceProvider, which is assigned above; the
    // supertype injector does nothing.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    this.provideActivityProvider =
        new PrivacyPolicyActivityFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideInflaterProvider =
        new PrivacyPolicyInflaterFactory(DaggerPrivacyPolicy_Component.this, builder);

    this.provideHistoryDataProvider =
        new PrivacyPolicyHistoryDataProviderFactory(DaggerPrivacyPolicy_Component.this, builder);

    // The factory creates a new PrivacyPolicyPresenter with nothing injected. ScopedProvider
    // caches the first one, so repeated get() calls on this provider return it.
    this.presenterProvider =
        ScopedProvider.create(
            PrivacyPolicy$Presenter_Factory.create(
                MembersInjectors.<PrivacyPolicyPresenter>noOp()));

    // Needs presenterProvider and provideActivityProvider already set. The view gets the shared
    // presenter and the activity when inject(PrivacyPolicyView) runs.
    this.privacyPolicyViewMembersInjector =
        PrivacyPolicyView_MembersInjector.create(
            MembersInjectors.noOp(), presenterProvider, provideActivityProvider);
  }

  /**
   * Each provide method below hands back its provider's get() result; this class stores no values
   * of its own.
   */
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

  /**
   * Fills a TintedButton's injectable members through the injector built from the log service
   * provider.
   */
  @Override
  public void inject(TintedButton tintedButton) {
    tintedButtonMembersInjector.injectMembers(tintedButton);
  }

  @Override
  public void inject(TintedImageButton tintedImageButton) {
    tintedImageButtonMembersInjector.injectMembers(tintedImageButton);
  }

  /**
   * Uses a no-op injector, so the activity's fields are left as they are.
   */
  public void inject(KnockKnockActivity knockKnockActivity) {
    MembersInjectors.<KnockKnockActivity>noOp()
        .injectMembers(knockKnockActivity);
  }

  @Override
  public KnockKnockActivity provideActivity() {
    // This is the same activity provider that feeds the view injector, so provideActivity and
    // inject(PrivacyPolicyView) draw from one source.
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

  /**
   * Sets mPresenter and mActivity on the view. Injecting two views through one component gives
   * both the same presenter.
   */
  @Override
  public void inject(PrivacyPolicyView privacyPolicyView) {
    privacyPolicyViewMembersInjector.injectMembers(privacyPolicyView);
  }

  /**
   * Collects the single required input, the parent ActivityComponent, before the graph is built.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {}

    /**
     * Fails fast with IllegalStateException when component(...) was never called, so no graph is
     * built without a parent.
     */
    public PrivacyPolicy.Component build() {
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }

      return new DaggerPrivacyPolicy_Component(this);
    }

    /**
     * Rejects null immediately with NullPointerException and returns this for chaining. A second
     * call replaces the earlier parent.
     */
    public Builder component(ActivityComponent component) {
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
