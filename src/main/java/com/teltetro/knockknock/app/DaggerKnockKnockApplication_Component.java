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
import com.teltetro.knockknock.modules.LayerCacheModuleFactory;
import com.teltetro.knockknock.modules.LayerClientModuleFactory;
import com.teltetro.knockknock.injection.MessageSenderFactory;
import com.teltetro.knockknock.injection.MessageSettingsFactory;
import com.teltetro.knockknock.injection.PubNubConfigFactory;
import com.teltetro.knockknock.modules.ScreenSizeModuleFactory;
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

/**
 * Builds the application object graph from one AppModule; create it with builder().
 */
public final class DaggerKnockKnockApplication_Component implements AppComponent {
  private d.a.a_2 provideApplicationProvider;

  private d.a.a_2 provideParcelerProvider;

  private d.a.a_2 provideMomentConnectionListenerProvider;

  private d.a.a_2 provideMomentServiceProvider;

  private d.a.a_2 provideContextProvider;

  private d.a.a_2 provideBranchProvider;

  private d.a.a_2 provideLogServiceProvider;

  private d.a.a_2 provideNetServicesManagerProvider;

  private d.a.a_2 providePushManagerProvider;

  private d.a.a_2 provideLayerClientProvider;

  private d.a.a_2 provideLayerCacheProvider;

  private d.a.a_2 provideParticpantProvider;

  private d.a.a_2 provideChatManagerProvider;

  private d.a.a_2 provideSwizzlerListenerManagerProvider;

  private d.a.a_2 provideMomentSwizzlerProvider;

  private d.a.a_2 providesScreenSizeProvider;

  private a.a_2 tintedButtonMembersInjector;

  private a.a_2 tintedImageButtonMembersInjector;

  private DaggerKnockKnockApplication_Component(DaggerKnockKnockApplication_Component.Builder builder) {  
    // A plain assert only runs when assertions are enabled; the only caller, build(), passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static DaggerKnockKnockApplication_Component.Builder builder() {
    return new DaggerKnockKnockApplication_Component.Builder();
  }

  /**
   * Order matters: each provider is assigned before any provider that receives it as an argument.
   * Reordering would pass null fields to the factories.
   */
  private void initialize(final DaggerKnockKnockApplication_Component.Builder builder) {  
    this.provideApplicationProvider = 
        a.a.d_2.a(ApplicationFactory.create(builder.applicationModule));
  
    this.provideParcelerProvider = 
        a.a.d_2.a(FlowPathConverterFactory.create(builder.applicationModule));
  
    this.provideMomentConnectionListenerProvider = 
        a.a.d_2.a(BleListenerFactory.create(builder.applicationModule));
  
    // Needs the application and connection-listener providers, so it must stay after both of them.
    this.provideMomentServiceProvider = 
        a.a.d_2.a(BleManagerFactory.create(builder.applicationModule, 
            provideApplicationProvider, 
            provideMomentConnectionListenerProvider));
  
    this.provideContextProvider = a.a.d_2.a(ContextFactory.create(builder.applicationModule));
  
    this.provideBranchProvider = 
        a.a.d_2.a(ContextHelperFactory.create(builder.applicationModule, provideContextProvider));
  
    this.provideLogServiceProvider = 
        a.a.d_2.a(AnalyticsTrackerFactory.create(builder.applicationModule, 
            provideApplicationProvider));
  
    this.provideNetServicesManagerProvider = 
        a.a.d_2.a(ServiceDiscoveryFactory.create(builder.applicationModule, 
            provideContextProvider));
  
    this.providePushManagerProvider = 
        a.a.d_2.a(PubNubConfigFactory.create(builder.applicationModule, 
            provideContextProvider));
  
    this.provideLayerClientProvider = 
        a.a.d_2.a(LayerClientModuleFactory.create(builder.applicationModule, 
            provideApplicationProvider));
  
    // Takes the LayerClient provider, so the client must be wired first.
    this.provideLayerCacheProvider = 
        a.a.d_2.a(LayerCacheModuleFactory.create(builder.applicationModule, 
            provideLayerClientProvider));
  
    this.provideParticpantProvider = 
        a.a.d_2.a(MessageSettingsFactory.create(builder.applicationModule));
  
    // Depends on the application, client, cache and participant providers, which must all be
    // assigned above.
    this.provideChatManagerProvider = 
        a.a.d_2.a(MessageSenderFactory.create(builder.applicationModule, 
            provideApplicationProvider, 
            provideLayerClientProvider, 
            provideLayerCacheProvider, 
            provideParticpantProvider));
  
    this.provideSwizzlerListenerManagerProvider = 
        a.a.d_2.a(SessionStoreFactory.create(builder.applicationModule));
  
    // Takes six earlier providers, including the chat manager, so it must stay after all of them.
    this.provideMomentSwizzlerProvider = 
        a.a.d_2.a(SessionManagerFactory.create(builder.applicationModule, 
            provideApplicationProvider, 
            provideMomentServiceProvider, 
            provideNetServicesManagerProvider, 
            providePushManagerProvider, 
            provideChatManagerProvider, 
            provideSwizzlerListenerManagerProvider));
  
    this.providesScreenSizeProvider = 
        a.a.d_2.a(ScreenSizeModuleFactory.create(builder.applicationModule));
  
    // Both members injectors use provideLogServiceProvider, which must already be assigned at this
    // point.
    this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(
        a.a.b_2.a(), provideLogServiceProvider);
  
    this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(
        a.a.b_2.a(), provideLogServiceProvider);
  }

  @Override
  public Size provideScreenSize() {  
    // Each provide method casts the stored provider's result to the declared type.
    return (Size) providesScreenSizeProvider.get();
  }

  @Override
  public KnockKnockApplication provideAppliation() {  
    return (KnockKnockApplication) provideApplicationProvider.get();
  }

  @Override
  public c.v provideStateParceler() {  
    return (c.v) provideParcelerProvider.get();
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
  public io.a.a.e_2 provideBranch() {  
    return (io.a.a.e_2) provideBranchProvider.get();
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

  @Override
  public void inject(TintedButton button) {  
    tintedButtonMembersInjector.injectMembers(button);
  }

  @Override
  public void inject(TintedImageButton button) {  
    tintedImageButtonMembersInjector.injectMembers(button);
  }

  public static final class Builder {
    private AppModule applicationModule;
  
    private Builder() {  
    }
  
    /**
     * A module must be supplied first, otherwise build throws IllegalStateException.
     */
    public AppComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerKnockKnockApplication_Component(this);
    }
  
    /**
     * Null is rejected with NullPointerException here, so build() never sees a module that was
     * explicitly set to null.
     */
    public DaggerKnockKnockApplication_Component.Builder applicationModule(AppModule applicationModule) {  
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
