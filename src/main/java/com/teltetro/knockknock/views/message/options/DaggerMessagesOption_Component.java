/*
 * Dagger component for the messages options screen. It builds one provider per dependency from the
 * ActivityComponent held by its Builder. It then assembles members-injectors that fill the fields
 * of TintedButton, TintedImageButton and MessagesOptionView. Each provide method calls the
 * matching provider's get() and casts the result. The options presenter is wrapped in
 * ScopedProvider, so every view injected through one component instance shares one presenter.
 * build() refuses to run until component(...) has been called.
 */
package com.teltetro.knockknock.views.message.options;

import android.util.Size;
import android.view.LayoutInflater;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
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

public final class DaggerMessagesOption_Component implements MessagesOption.Component {
  /**
   * Each injector sets the fields of one target type. They are filled in initialize from the
   * providers below.
   */
  private MembersInjector tintedButtonMembersInjector;
  private MembersInjector tintedImageButtonMembersInjector;
  private MembersInjector messagesOptionViewMembersInjector;
  private MembersInjector presenterMembersInjector;
  /**
   * Scoped provider for the options presenter. It hands out the same instance for the life of this
   * component.
   */
  private Provider presenterProvider;
  /**
   * Each dependency provider is built from this component and the builder, so it can reach the
   * ActivityComponent held there.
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

  /**
   * The assert only runs when assertions are enabled. A builder that reaches here through build()
   * already holds a non-null component.
   */
  DaggerMessagesOption_Component(DaggerMessagesOption_Component.Builder builder) {
    assert builder != null;
    this.initialize(builder);
  }

  public static DaggerMessagesOption_Component.Builder builder() {
    return new DaggerMessagesOption_Component.Builder();
  }

  /**
   * The order matters because injectors capture providers when they are created. The log service
   * provider must exist before the two tinted injectors, and the chat manager and layer cache
   * providers before the presenter injector. The presenter injector must exist before
   * presenterProvider, and presenterProvider before the view injector.
   */
  private void initialize(final DaggerMessagesOption_Component.Builder builder) {
    this.provideApplicationProvider = new ApplicationFactory(this, builder);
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
    // The no-op injector passed first adds no injection beyond these classes' own fields, which
    // here means the log service.
    this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(MembersInjectors.noOp(), this.provideLogServiceProvider);
    this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(MembersInjectors.noOp(), this.provideLogServiceProvider);
    this.provideActivityProvider = new ActivityFactory(this, builder);
    this.provideInflaterProvider = new LayoutInflaterFactory(this, builder);
    this.provideHistoryDataProvider = new HistoryDataProviderFactory(this, builder);
    // Injects chatManager and layerCache into the options presenter after its factory creates it.
    this.presenterMembersInjector = MessagesOption$Presenter_MembersInjector.create(MembersInjectors.noOp(), this.provideChatManagerProvider, this.provideLayerCacheProvider);
    // ScopedProvider keeps the first presenter it creates and returns it on later get() calls.
    this.presenterProvider = ScopedProvider.create(MessagesOption$Presenter_Factory.create(this.presenterMembersInjector));
    // MessagesOptionView receives the presenter through the scoped provider, so repeated
    // injections share the same presenter.
    this.messagesOptionViewMembersInjector = MessagesOptionView_MembersInjector.create(MembersInjectors.noOp(), this.presenterProvider);
  }

  /**
   * Whether each call returns a new object or the same one depends on the factory behind the
   * provider. These methods add no caching of their own.
   */
  public KnockKnockApplication provideApplication() {
    return (KnockKnockApplication)this.provideApplicationProvider.get();
  }

  public StateParceler provideStateParceler() {
    return (StateParceler)this.provideStateParcelerProvider.get();
  }

  public BleManager provideMomentService() {
    return (BleManager)this.provideMomentServiceProvider.get();
  }

  public Branch provideBranch() {
    return (Branch)this.provideBranchProvider.get();
  }

  public AnalyticsTracker provideLogService() {
    return (AnalyticsTracker)this.provideLogServiceProvider.get();
  }

  public MomentManager provideMomentSwizzler() {
    return (MomentManager)this.provideMomentSwizzlerProvider.get();
  }

  public Size provideScreenSize() {
    return (Size)this.provideScreenSizeProvider.get();
  }

  public MomentListenerList provideSwizzlerListenerManager() {
    return (MomentListenerList)this.provideSwizzlerListenerManagerProvider.get();
  }

  public KnockSubscriber providePushManager() {
    return (KnockSubscriber)this.providePushManagerProvider.get();
  }

  public LayerChatManager provideChatManager() {
    return (LayerChatManager)this.provideChatManagerProvider.get();
  }

  public LayerClient provideLayerClient() {
    return (LayerClient)this.provideLayerClientProvider.get();
  }

  public LayerCache provideLayerCache() {
    return (LayerCache)this.provideLayerCacheProvider.get();
  }

  public TeltetroParticipantProvider provideParticipantProvider() {
    return (TeltetroParticipantProvider)this.provideParticipantProvider.get();
  }

  public NsdDiscoveryManager provideNetServicesManager() {
    return (NsdDiscoveryManager)this.provideNetServicesManagerProvider.get();
  }

  public KnockKnockActivity provideActivity() {
    return (KnockKnockActivity)this.provideActivityProvider.get();
  }

  public LayoutInflater provideInflater() {
    return (LayoutInflater)this.provideInflaterProvider.get();
  }

  public HistoryDataProvider provideHistoryData() {
    return (HistoryDataProvider)this.provideHistoryDataProvider.get();
  }

  public void inject(TintedButton target) {
    this.tintedButtonMembersInjector.injectMembers(target);
  }

  public void inject(TintedImageButton target) {
    this.tintedImageButtonMembersInjector.injectMembers(target);
  }

  public void inject(KnockKnockActivity target) {
    // The no-op injector sets no fields on the activity. This method exists only to satisfy the
    // component interface.
    MembersInjectors.noOp().injectMembers(target);
  }

  public void inject(MessagesOptionView target) {
    this.messagesOptionViewMembersInjector.injectMembers(target);
  }

  /**
   * Collects the required ActivityComponent before the component is created.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {
    }

    /**
     * Specifies activity component.
     */
    public Builder component(ActivityComponent component) {
      // A null component is rejected at once rather than when build() runs.
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }

    /**
     * Creates a new instance of the component.
     */
    public MessagesOption.Component build() {
      // Calling build() without calling component(...) first fails here.
      if (this.component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerMessagesOption_Component(this);
    }
  }
}
