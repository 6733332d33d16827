/*
 * Holds the application-wide object graph: Builder collects the AppModule, build() hands the
 * builder to the private constructor, and initialize() wraps one module factory per binding in a
 * ScopedProvider, passing earlier providers into later factories. ScopedProvider calls its wrapped
 * factory only on the first get() and returns that same instance afterwards, so each provide
 * method yields one shared object per component. Each provide method casts its raw provider's
 * result to the declared type. The two inject methods fill TintedButton and TintedImageButton
 * members using the analytics tracker provider.
 */
package com.teltetro.knockknock.app;

import android.util.Size;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.injection.AnalyticsTrackerFactory;
import com.teltetro.knockknock.injection.AppModule;
import com.teltetro.knockknock.injection.ApplicationFactory;
import com.teltetro.knockknock.injection.BleListenerFactory;
import com.teltetro.knockknock.injection.BleManagerFactory;
import com.teltetro.knockknock.injection.ContextFactory;
import com.teltetro.knockknock.injection.ContextHelperFactory;
import com.teltetro.knockknock.injection.FlowPathConverterFactory;
import com.teltetro.knockknock.injection.LayerCacheFactory;
import com.teltetro.knockknock.injection.LayerClientFactory;
import com.teltetro.knockknock.injection.MessageSenderFactory;
import com.teltetro.knockknock.injection.MessageSettingsFactory;
import com.teltetro.knockknock.injection.PubNubConfigFactory;
import com.teltetro.knockknock.injection.ScreenSizeFactory;
import com.teltetro.knockknock.injection.ServiceDiscoveryFactory;
import com.teltetro.knockknock.injection.SessionManagerFactory;
import com.teltetro.knockknock.injection.SessionStoreFactory;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.utils.KnockSubscriber;
import com.teltetro.knockknock.utils.LayerChatManager;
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

public final class DaggerKnockKnockApplication_Component implements AppComponent {
  /**
   * The Provider fields are raw types, so each accessor below casts the result of get(); each
   * field stays null until initialize() assigns it, and the constructor calls initialize() before
   * returning.
   */
  private Provider provideApplicationProvider;

  private Provider provideParcelerProvider;

  private Provider provideMomentConnectionListenerProvider;

  private Provider provideMomentServiceProvider;

  private Provider provideContextProvider;

  private Provider provideBranchProvider;

  private Provider provideLogServiceProvider;

  private Provider provideNetServicesManagerProvider;

  private Provider providePushManagerProvider;

  private Provider provideLayerClientProvider;

  private Provider provideLayerCacheProvider;

  private Provider provideParticpantProvider;

  private Provider provideChatManagerProvider;

  private Provider provideSwizzlerListenerManagerProvider;

  private Provider provideMomentSwizzlerProvider;

  private Provider providesScreenSizeProvider;

  /**
   * Both members injectors are built with the analytics tracker provider, and each is used only by
   * its matching inject method.
   */
  private MembersInjector tintedButtonMembersInjector;

  private MembersInjector tintedImageButtonMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module; the
   * assert runs only when assertions are enabled, so the real guard is in build().
   */
  private DaggerKnockKnockApplication_Component(DaggerKnockKnockApplication_Component.Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here: set applicationModule(...) on the returned builder, then call build().
   */
  public static DaggerKnockKnockApplication_Component.Builder builder() {
    return new DaggerKnockKnockApplication_Component.Builder();
  }

  /**
   * Order matters because each factory receives provider objects, not values, so a provider passed
   * before its field is assigned would be null. For example, BleManagerFactory needs
   * provideApplicationProvider and provideMomentConnectionListenerProvider, and both are set just
   * above it. Every factory also reads builder.applicationModule, which build() guarantees is
   * non-null.
   */
  private void initialize(final DaggerKnockKnockApplication_Component.Builder builder) {  
    this.provideApplicationProvider = 
        ScopedProvider.create(ApplicationFactory.create(builder.applicationModule));
  
    this.provideParcelerProvider = 
        ScopedProvider.create(FlowPathConverterFactory.create(builder.applicationModule));
  
    this.provideMomentConnectionListenerProvider = 
        ScopedProvider.create(BleListenerFactory.create(builder.applicationModule));
  
    this.provideMomentServiceProvider = 
        ScopedProvider.create(BleManagerFactory.create(builder.applicationModule, 
            provideApplicationProvider, 
            provideMomentConnectionListenerProvider));
  
    this.provideContextProvider = ScopedProvider.create(ContextFactory.create(builder.applicationModule));
  
    // The Branch binding comes from ContextHelperFactory and depends on provideContextProvider, so
    // it must stay below that assignment.
    this.provideBranchProvider = 
        ScopedProvider.create(ContextHelperFactory.create(builder.applicationModule, provideContextProvider));
  
    this.provideLogServiceProvider = 
        ScopedProvider.create(AnalyticsTrackerFactory.create(builder.applicationModule, 
            provideApplicationProvider));
  
    this.provideNetServicesManagerProvider = 
        ScopedProvider.create(ServiceDiscoveryFactory.create(builder.applicationModule, 
            provideContextProvider));
  
    this.providePushManagerProvider = 
        ScopedProvider.create(PubNubConfigFactory.create(builder.applicationModule, 
            provideContextProvider));
  
    this.provideLayerClientProvider = 
        ScopedProvider.create(LayerClientFactory.create(builder.applicationModule, 
            provideApplicationProvider));
  
    // The cache factory takes the layer client provider, so it must follow that assignment.
    this.provideLayerCacheProvider = 
        ScopedProvider.create(LayerCacheFactory.create(builder.applicationModule, 
            provideLayerClientProvider));
  
    this.provideParticpantProvider = 
        ScopedProvider.create(MessageSettingsFactory.create(builder.applicationModule));
  
    // The chat manager factory needs four earlier providers, for the application, layer client,
    // layer cache and participant provider, and each must already be assigned at this point.
    this.provideChatManagerProvider = 
        ScopedProvider.create(MessageSenderFactory.create(builder.applicationModule, 
            provideApplicationProvider, 
            provideLayerClientProvider, 
            provideLayerCacheProvider, 
            provideParticpantProvider));
  
    this.provideSwizzlerListenerManagerProvider = 
        ScopedProvider.create(SessionStoreFactory.create(builder.applicationModule));
  
    // This binding has the most dependencies in the graph, six providers: application, BLE
    // manager, net services, push manager, chat manager and the listener list, so it is assigned
    // after all of them.
    this.provideMomentSwizzlerProvider = 
        ScopedProvider.create(SessionManagerFactory.create(builder.applicationModule, 
            provideApplicationProvider, 
            provideMomentServiceProvider, 
            provideNetServicesManagerProvider, 
            providePushManagerProvider, 
            provideChatManagerProvider, 
            provideSwizzlerListenerManagerProvider));
  
    this.providesScreenSizeProvider = 
        ScopedProvider.create(ScreenSizeFactory.create(builder.applicationModule));
  
    // The first argument is a no-op injector, so the only dependency handed to TintedButton's
    // injector is the analytics tracker provider.
    this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(
        MembersInjectors.noOp(), provideLogServiceProvider);
  
    this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(
        MembersInjectors.noOp(), provideLogServiceProvider);
  }

  /**
   * The first call to any accessor makes its ScopedProvider run the wrapped module factory; later
   * calls return the same cached object.
   */
  @Override
  public Size provideScreenSize() {  
    return (Size) providesScreenSizeProvider.get();
  }

  @Override
  public KnockKnockApplication provideApplication() {  
    return (KnockKnockApplication) provideApplicationProvider.get();
  }

  @Override
  public StateParceler provideStateParceler() {  
    return (StateParceler) provideParcelerProvider.get();
  }

  @Override
  public BleManager provideMomentService() {  
    return (BleManager) provideMomentServiceProvider.get();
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
  public Branch provideBranch() {  
    return (Branch) provideBranchProvider.get();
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
    return (TeltetroParticipantProvider) provideParticpantProvider.get();
  }

  @Override
  public NsdDiscoveryManager provideNetServicesManager() {  
    return (NsdDiscoveryManager) provideNetServicesManagerProvider.get();
  }

  @Override
  public MomentManager provideMomentSwizzler() {  
    return (MomentManager) provideMomentSwizzlerProvider.get();
  }

  @Override
  public AnalyticsTracker provideLogService() {  
    return (AnalyticsTracker) provideLogServiceProvider.get();
  }

  @Override
  public MomentListenerList provideSwizzlerListenerManager() {  
    return (MomentListenerList) provideSwizzlerListenerManagerProvider.get();
  }

  /**
   * Delegates to the injector prepared in initialize(), so it is usable as soon as build()
   * returns.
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
   * Collects the one required module; because its constructor is private, instances come only from
   * DaggerKnockKnockApplication_Component.builder().
   */
  public static final class Builder {
    private AppModule applicationModule;
  
    private Builder() {  
    }
  
    public AppComponent build() {  
      // Covers the case where applicationModule(...) was never called: build() then throws
      // IllegalStateException instead of wiring the graph around null.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerKnockKnockApplication_Component(this);
    }
  
    public DaggerKnockKnockApplication_Component.Builder applicationModule(AppModule applicationModule) {  
      // Rejects null at once with NullPointerException; calling again replaces the stored module,
      // and returning this allows chaining into build().
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
