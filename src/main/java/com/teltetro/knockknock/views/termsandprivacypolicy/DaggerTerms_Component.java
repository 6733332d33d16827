/*
 * Assembles the terms screen's dependency graph over a parent ActivityComponent supplied through
 * its Builder. build() constructs the component, and initialize() wires every binding once. Each
 * binding gets its own provider object built from this component and the builder; the
 * TermsPresenter binding instead gets a ScopedProvider around Terms$Presenter_Factory. The provide
 * methods then simply delegate to those providers. The inject methods run members injectors that
 * pull from the same providers, so TermsView and the tinted widgets share the log service,
 * activity and presenter sources.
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

public final class DaggerTerms_Component implements Terms.Component {
  /**
   * All provider and injector fields are written once, by initialize() during construction, and
   * only read afterwards.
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
   * Scoped: there is one TermsPresenter per component instance, created on the first get().
   */
  private Provider<TermsPresenter> presenterProvider;

  private MembersInjector<TermsView> termsViewMembersInjector;

  DaggerTerms_Component(DaggerTerms_Component.Builder builder) {
    // This assertion takes effect only with assertions on; build() always passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here with builder().component(parent).build(); the Builder constructor is
   * package-private.
   */
  public static DaggerTerms_Component.Builder builder() {
    return new DaggerTerms_Component.Builder();
  }

  /**
   * Providers are created before the injectors that use them. Each consumer receives the field's
   * value at that moment, so a consumer listed above its provider would receive null.
   */
  private void initialize(final DaggerTerms_Component.Builder builder) {

    this.provideApplicationProvider =
        new TermsApplicationFactory(DaggerTerms_Component.this, builder);

    this.provideStateParcelerProvider =
        new TermsStateParcelerFactory(DaggerTerms_Component.this, builder);

    this.provideMomentServiceProvider =
        new TermsMomentServiceFactory(DaggerTerms_Component.this, builder);

    this.provideBranchProvider = new TermsBranchFactory(DaggerTerms_Component.this, builder);

    this.provideLogServiceProvider =
        new TermsLogServiceFactory(DaggerTerms_Component.this, builder);

    this.provideMomentSwizzlerProvider =
        new TermsMomentSwizzlerFactory(DaggerTerms_Component.this, builder);

    this.provideScreenSizeProvider = new TermsScreenSizeFactory(DaggerTerms_Component.this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new TermsSwizzlerListenerManagerFactory(DaggerTerms_Component.this, builder);

    this.providePushManagerProvider =
        new TermsPushManagerFactory(DaggerTerms_Component.this, builder);

    // These five bindings and the activity, inflater and history providers use differently named
    // factory classes, but each is still built from this component and the builder.
    this.provideChatManagerProvider = new ChatManagerProvider(DaggerTerms_Component.this, builder);

    this.provideLayerClientProvider = new LayerClientProvider(DaggerTerms_Component.this, builder);

    this.provideLayerCacheProvider = new LayerCacheProvider(DaggerTerms_Component.this, builder);

    this.provideParticipantProvider =
        new ParticipantProviderSource(DaggerTerms_Component.this, builder);

    this.provideNetServicesManagerProvider =
        new NetServicesManagerProvider(DaggerTerms_Component.this, builder);

    // Both tinted-widget injectors depend on provideLogServiceProvider, which is assigned above,
    // plus a no-op supertype injector.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(MembersInjectors.noOp(), provideLogServiceProvider);

    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    this.provideActivityProvider = new ActivityProvider(DaggerTerms_Component.this, builder);

    this.provideInflaterProvider = new InflaterProvider(DaggerTerms_Component.this, builder);

    this.provideHistoryDataProvider = new HistoryDataProviderFactory(DaggerTerms_Component.this, builder);

    // Terms$Presenter_Factory makes a fresh presenter with a no-op injector. ScopedProvider keeps
    // the first instance and returns it on later get() calls.
    this.presenterProvider =
        ScopedProvider.create(Terms$Presenter_Factory.create(MembersInjectors.<TermsPresenter>noOp()));

    // TermsView injection draws from presenterProvider and provideActivityProvider, so both must
    // be assigned first.
    this.termsViewMembersInjector =
        TermsView_MembersInjector.create(
            MembersInjectors.noOp(), presenterProvider, provideActivityProvider);
  }

  /**
   * Provide methods delegate straight to their providers; this class keeps no values of its own.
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

  @Override
  public void inject(TintedButton tintedButton) {
    // Gives a TintedButton its members through the injector tied to the log service provider.
    tintedButtonMembersInjector.injectMembers(tintedButton);
  }

  @Override
  public void inject(TintedImageButton tintedImageButton) {
    tintedImageButtonMembersInjector.injectMembers(tintedImageButton);
  }

  /**
   * The no-op injector sets nothing on the activity.
   */
  public void inject(KnockKnockActivity knockKnockActivity) {
    MembersInjectors.<KnockKnockActivity>noOp()
        .injectMembers(knockKnockActivity);
  }

  @Override
  public KnockKnockActivity provideActivity() {
    // This is the same activity provider that feeds the TermsView injector.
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
   * Runs termsViewMembersInjector, which initialize() built from the scoped presenter provider and
   * the activity provider.
   */
  @Override
  public void inject(TermsView termsView) {
    termsViewMembersInjector.injectMembers(termsView);
  }

  /**
   * Holds the required parent ActivityComponent until build() is called.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {}

    /**
     * Returns the Terms.Component interface; throws IllegalStateException if component(...) was
     * never called.
     */
    public Terms.Component build() {
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }

      return new DaggerTerms_Component(this);
    }

    /**
     * Null is refused at once with NullPointerException. Otherwise it stores the parent,
     * overwriting any earlier one, and returns this.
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
