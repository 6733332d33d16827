/*
 * Activity-scoped dependency component. A Builder takes the app-level AppComponent and an
 * ActivityModule, build checks that both are set, and the constructor wires one Provider per
 * dependency. App-wide services come from factory classes that receive this component and the
 * builder, while the activity, the inflater and the history data come from the ActivityModule.
 * Each provide method calls its Provider's get and casts the result. Two members injectors supply
 * the log service provider to tinted buttons. Only the history data provider is wrapped in
 * ScopedProvider, which caches the instance it first creates.
 */
package com.teltetro.knockknock.activity;

import android.util.Size;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import flow.StateParceler;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.injection.ActivityFactory;
import com.teltetro.knockknock.injection.HistoryDataProviderFactory;
import com.teltetro.knockknock.injection.LayoutInflaterFactory;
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
import io.branch.referral.Branch;
import javax.inject.Provider;
import com.teltetro.knockknock.app.AppComponent;
import com.teltetro.knockknock.injection.ActivityModule;

public final class DaggerKnockKnockActivity_Component implements ActivityComponent {
  /**
   * Untyped Provider fields: the cast in each provide method below depends on initialize assigning
   * a provider of the matching type to each field.
   */
  private Provider provideApplicationProvider;
  private Provider activityProvider;
  private Provider provideInflaterProvider;
  private Provider provideHistoryDataProvider;
  private Provider provideMomentSwizzlerProvider;
  private Provider provideScreenSizeProvider;
  private Provider providePushManagerProvider;
  private Provider provideChatManagerProvider;
  private Provider provideLayerCacheProvider;
  private Provider provideParticipantProvider;
  private Provider provideLayerClientProvider;
  private Provider provideNetServicesManagerProvider;
  private Provider provideSwizzlerListenerManagerProvider;
  private Provider provideMomentServiceProvider;
  private Provider provideBranchProvider;
  private Provider provideLogServiceProvider;
  private Provider provideStateParcelerProvider;
  /**
   * Used by inject(TintedButton) and inject(TintedImageButton) to fill those views' members.
   */
  private MembersInjector tintedButtonMembersInjector;
  private MembersInjector tintedImageButtonMembersInjector;
  
  DaggerKnockKnockActivity_Component(DaggerKnockKnockActivity_Component.Builder builder) {  
    // Only checked when assertions are enabled; build always passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }
  
  public static DaggerKnockKnockActivity_Component.Builder builder() {  
    return new DaggerKnockKnockActivity_Component.Builder();
  }

  /**
   * Order matters where a later line reads an earlier field: both members injectors take
   * provideLogServiceProvider, so that field must be assigned before them. The factory classes
   * receive both this component and the builder; ApplicationProvider, for one, reaches the
   * AppComponent through builder.component.
   */
  private void initialize(final DaggerKnockKnockActivity_Component.Builder builder) {
    this.provideApplicationProvider = new ApplicationProvider(this, builder);
    this.provideStateParcelerProvider = new StateParcelerFactory(this, builder);
    this.provideMomentServiceProvider = new MomentServiceFactory(this, builder);
    this.provideBranchProvider = new BranchFactory(this, builder);
    this.provideLogServiceProvider = new LogServiceFactory(this, builder);
    this.provideMomentSwizzlerProvider = new MomentSwizzlerFactory(this, builder);
    this.provideScreenSizeProvider = new ScreenSizeFactory(this, builder);
    this.provideSwizzlerListenerManagerProvider = new SwizzlerListenerManagerFactory(this, builder);
    this.providePushManagerProvider = new PushManagerFactory(this, builder);
    this.provideChatManagerProvider = new ChatManagerFactory(this, builder);
    this.provideLayerClientProvider = new LayerClientFactory(this, builder);
    this.provideLayerCacheProvider = new LayerCacheFactory(this, builder);
    this.provideParticipantProvider = new ParticipantProviderFactory(this, builder);
    this.provideNetServicesManagerProvider = new NetServicesManagerFactory(this, builder);
    // TintedButton_MembersInjector.create takes a supertype injector and the log service provider,
    // and the no-op injector is passed as the supertype one.
    this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(MembersInjectors.noOp(), provideLogServiceProvider);
    this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(MembersInjectors.noOp(), provideLogServiceProvider);
    this.activityProvider = ActivityFactory.create(builder.activityModule);
    this.provideInflaterProvider = LayoutInflaterFactory.create(builder.activityModule);
    // ScopedProvider creates the HistoryDataProvider once and returns that same instance on every
    // later provideHistoryData call of this component.
    this.provideHistoryDataProvider = ScopedProvider.create(HistoryDataProviderFactory.create(builder.activityModule));
  }

  @Override
  public KnockKnockApplication provideApplication() {
    // Each provide method returns whatever its Provider yields, cast to the declared type; a
    // provider of another type would fail here with ClassCastException.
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
  public void inject(TintedButton obj) {
    tintedButtonMembersInjector.injectMembers(obj);
  }

  @Override
  public void inject(TintedImageButton obj) {
    tintedImageButtonMembersInjector.injectMembers(obj);
  }

  /**
   * Not an interface override: the no-op injector leaves the activity unchanged.
   */
  public void inject(KnockKnockActivity activity) {
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public KnockKnockActivity provideActivity() {
    return (KnockKnockActivity) activityProvider.get();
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
   * Collects the two required inputs. Both setters reject null at once, and build rejects any
   * input that was never set.
   */
  public static final class Builder {
    /**
     * Package-private; ApplicationProvider reads it directly through the builder it holds.
     */
    AppComponent component;
    ActivityModule activityModule;

    Builder() {  
    }

    /**
     * Example: builder().component(app).build() without an activityModule throws
     * IllegalStateException before any provider is created.
     */
    public ActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerKnockKnockActivity_Component(this);
    }

    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder component(AppComponent component) {  
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
