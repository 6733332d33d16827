/*
 * Dagger component for the debug screen, built only through its Builder, which requires an
 * ActivityComponent. initialize wraps parent bindings in small providers, such as
 * ApplicationProvider, that read builder.component when asked. It also wires member injectors for
 * the tinted buttons and DebugView. Every provide method casts its provider's raw result, and each
 * inject method hands its target to the matching injector. The DebugStub presenter is scoped to
 * one instance per component.
 */
package com.teltetro.knockknock.views.debug;

import android.util.Size;
import android.view.LayoutInflater;

import flow.StateParceler;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import io.branch.referral.Branch;
import javax.inject.Provider;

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

/**
 * Debug.Component that forwards every inherited binding to the ActivityComponent given to the
 * builder. It builds only the button, view and presenter injectors itself.
 */
public final class DaggerDebug_Component implements Debug.Component {
  /**
   * Raw Provider fields, filled once by initialize; the provide methods cast what they return, so
   * a provider yielding another type throws ClassCastException at the call.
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
  private Provider presenterProvider;
  private MembersInjector debugViewMembersInjector;

  DaggerDebug_Component(DaggerDebug_Component.Builder builder) {  
    // The assert runs only with assertions enabled; build has already rejected a Builder whose
    // component is null.
    assert builder != null;
    initialize(builder);
  }
  
  /**
   * Entry point: set the parent with component(...) and then call build.
   */
  public static DaggerDebug_Component.Builder builder() {  
    return new DaggerDebug_Component.Builder();
  }

  
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerDebug_Component.Builder builder) {  
    // Each provider keeps the builder rather than its component, so builder.component is read at
    // every get; calling component(...) again on the same builder after build redirects later
    // lookups.
    this.provideApplicationProvider = new ApplicationProvider(this, builder);
    this.provideStateParcelerProvider = new StateParcelerProvider(this, builder);
    this.provideMomentServiceProvider = new MomentServiceFactory(this, builder);
    this.provideBranchProvider = new BranchFactory(this, builder);
    this.provideLogServiceProvider = new LogServiceFactory(this, builder);
    this.provideMomentSwizzlerProvider = new MomentSwizzlerFactory(this, builder);
    this.provideScreenSizeProvider = new ScreenSizeFactory(this, builder);
    this.provideSwizzlerListenerManagerProvider = new SwizzlerListenerManagerFactory(this, builder);
    this.providePushManagerProvider = new PushManagerFactory(this, builder);
    this.provideChatManagerProvider = new ChatManagerProvider(this, builder);
    this.provideLayerClientProvider = new LayerClientProvider(this, builder);
    this.provideLayerCacheProvider = new LayerCacheProvider(this, builder);
    this.provideParticipantProvider = new ParticipantProvider(this, builder);
    this.provideNetServicesManagerProvider = new NetServicesManagerProvider(this, builder);
    // These injectors take provideLogServiceProvider's current value when create is called, so
    // that field must be assigned above; moved below, they would hold null.
    this.tintedButtonMembersInjector = 
        TintedButton_MembersInjector.create(MembersInjectors.noOp(), provideLogServiceProvider);
    this.tintedImageButtonMembersInjector = 
        TintedImageButton_MembersInjector.create(MembersInjectors.noOp(), provideLogServiceProvider);
    this.provideActivityProvider = new ActivityProvider(this, builder);
    this.provideInflaterProvider = new InflaterProvider(this, builder);
    this.provideHistoryDataProvider = new HistoryDataProvider_Factory(this, builder);
    // ScopedProvider keeps the first DebugStub it makes, so every DebugView injected by this
    // component shares one presenter; this line must precede debugViewMembersInjector, which
    // captures presenterProvider.
    this.presenterProvider = ScopedProvider.create(Debug$Presenter_Factory.create(MembersInjectors.noOp()));
    this.debugViewMembersInjector = 
        DebugView_MembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public KnockKnockApplication provideApplication() {  
    // Each provide method calls its provider anew; for forwarding providers that is a fresh call
    // to the parent, whose own scoping decides whether the same instance comes back.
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
    // The injector was built with provideLogServiceProvider, the AnalyticsTracker binding taken
    // from the parent.
    tintedButtonMembersInjector.injectMembers(tintedButton);
  }

  @Override
  public void inject(TintedImageButton tintedImageButton) {  
    tintedImageButtonMembersInjector.injectMembers(tintedImageButton);
  }

  public void inject(KnockKnockActivity knockKnockActivity) {  
    // No-op injector: the activity passes through without any field being set.
    MembersInjectors.noOp().injectMembers(knockKnockActivity);
  }

  @Override
  public KnockKnockActivity provideActivity() {  
    // Resolves through ActivityProvider, which asks the parent's provideActivity and throws if
    // that returns null.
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
  public void inject(DebugView debugView) {  
    // Sets DebugView.mPresenter from the scoped presenter provider; DebugView's constructor calls
    // inject on the Debug.Component it gets from DaggerService.
    debugViewMembersInjector.injectMembers(debugView);
  }

  public static final class Builder {
    /**
     * Parent component whose bindings are forwarded; build requires it, and the providers read it
     * afterwards.
     */
    ActivityComponent component;

    Builder() {  
    }

    public Debug.Component build() {  
      // Fails fast when component(...) was never called, before any provider could hit a null
      // parent.
      if (component == null)  {    throw new IllegalStateException("component must be set");
  }
  
      return new DaggerDebug_Component(this);
    }

    public Builder component(ActivityComponent component) {  
      // Null is refused here too, so build sees null only when the setter was skipped.
      if (component == null)  {    throw new NullPointerException("component");
  }
  this.component = component;
  return this;
    }
  }
}
