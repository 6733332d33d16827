/*
 * Builds the dependency graph for the share-info recipient screen from a parent ActivityComponent
 * supplied through Builder. Each parent-backed type gets its own Factory, which asks the parent on
 * every get and throws NullPointerException on a null result; the provide methods return these
 * values unchanged. initialize then chains the screen's own objects in order: the log-service
 * provider goes into both tinted-button injectors, the activity provider goes into the presenter's
 * member injector, that injector goes into a scoped presenter provider, and the presenter provider
 * goes into the view injector. Obtain one with builder().component(parent).build().
 */
package com.teltetro.knockknock.views.shareinfo;

import android.util.Size;
import android.view.LayoutInflater;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.views.home.HistoryDataProvider;
import com.teltetro.knockknock.views.widget.TintedButton;
import com.teltetro.knockknock.views.widget.TintedButton_MembersInjector;
import com.teltetro.knockknock.views.widget.TintedImageButton;
import com.teltetro.knockknock.views.widget.TintedImageButton_MembersInjector;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import flow.StateParceler;
import io.branch.referral.Branch;
import javax.inject.Provider;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.utils.KnockSubscriber;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

/**
 * Holds only providers and injectors. Apart from the one presenter kept by the scoped provider,
 * every object is fetched from the parent when requested.
 */
public final class DaggerShareInfoRecipient_Component implements ShareInfoRecipient.Component {
  /**
   * Set once during initialize; each provide method returns the get result of its matching field.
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
   * Both injectors read from provideLogServiceProvider, so an injected button gets the tracker the
   * parent returns at that moment.
   */
  private MembersInjector<TintedButton> tintedButtonMembersInjector;
  private MembersInjector<TintedImageButton> tintedImageButtonMembersInjector;
  private Provider<KnockKnockActivity> provideActivityProvider;
  private Provider<LayoutInflater> provideInflaterProvider;
  private Provider<HistoryDataProvider> provideHistoryDataProvider;
  /**
   * Chain of three: the activity flows into the presenter, and the presenter flows into the view.
   */
  private MembersInjector<ShareInfoRecipient.Presenter> presenterMembersInjector;
  private Provider<ShareInfoRecipient.Presenter> presenterProvider;
  private MembersInjector<ShareInfoRecipientView> shareInfoRecipientViewMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked the parent; the assert runs only
   * with assertions enabled.
   */
  DaggerShareInfoRecipient_Component(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; its parent must be set before build.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order is required. Each create call stores the provider object it is given, so any
   * provider passed as an argument must already be assigned above, or the injector would keep
   * null.
   */
  private void initialize(final Builder builder) {  
    this.provideApplicationProvider = new Factory<KnockKnockApplication>() {
      // Captures the parent once, when the factory is created, so a Builder reused later cannot
      // change this component.
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public KnockKnockApplication get() {    
        KnockKnockApplication provided = activityComponent.provideApplication();
        if (provided == null) {
          // A null from the parent fails right here, at lookup, instead of surfacing later in the
          // injected object.
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideStateParcelerProvider = new Factory<StateParceler>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public StateParceler get() {    
        StateParceler provided = activityComponent.provideStateParceler();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideMomentServiceProvider = new Factory<BleManager>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public BleManager get() {    
        BleManager provided = activityComponent.provideMomentService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideBranchProvider = new Factory<Branch>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public Branch get() {    
        Branch provided = activityComponent.provideBranch();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideLogServiceProvider = new Factory<AnalyticsTracker>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public AnalyticsTracker get() {    
        AnalyticsTracker provided = activityComponent.provideLogService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideMomentSwizzlerProvider = new Factory<MomentManager>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public MomentManager get() {    
        MomentManager provided = activityComponent.provideMomentSwizzler();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideScreenSizeProvider = new Factory<Size>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public Size get() {    
        Size provided = activityComponent.provideScreenSize();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideSwizzlerListenerManagerProvider = new Factory<MomentListenerList>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public MomentListenerList get() {    
        MomentListenerList provided = activityComponent.provideSwizzlerListenerManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.providePushManagerProvider = new Factory<KnockSubscriber>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public KnockSubscriber get() {    
        KnockSubscriber provided = activityComponent.providePushManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideChatManagerProvider = new Factory<LayerChatManager>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public LayerChatManager get() {    
        LayerChatManager provided = activityComponent.provideChatManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideLayerClientProvider = new Factory<LayerClient>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public LayerClient get() {    
        LayerClient provided = activityComponent.provideLayerClient();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideLayerCacheProvider = new Factory<LayerCache>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public LayerCache get() {    
        LayerCache provided = activityComponent.provideLayerCache();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideParticipantProvider = new Factory<TeltetroParticipantProvider>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public TeltetroParticipantProvider get() {    
        TeltetroParticipantProvider provided = activityComponent.provideParticipantProvider();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideNetServicesManagerProvider = new Factory<NsdDiscoveryManager>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public NsdDiscoveryManager get() {    
        NsdDiscoveryManager provided = activityComponent.provideNetServicesManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The noOp injector stands in for supertype injection and does nothing; the log-service
    // provider is the only injected dependency.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(MembersInjectors.noOp(), provideLogServiceProvider);
    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);
    // Assigned before presenterMembersInjector, which keeps a reference to this provider when it
    // is created.
    this.provideActivityProvider = new Factory<KnockKnockActivity>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public KnockKnockActivity get() {    
        KnockKnockActivity provided = activityComponent.provideActivity();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideInflaterProvider = new Factory<LayoutInflater>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public LayoutInflater get() {    
        LayoutInflater provided = activityComponent.provideInflater();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideHistoryDataProvider = new Factory<HistoryDataProvider>() {
      private final ActivityComponent activityComponent = builder.component;

      @Override
      public HistoryDataProvider get() {    
        HistoryDataProvider provided = activityComponent.provideHistoryData();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Sets the activity on each presenter after the factory constructs it.
    this.presenterMembersInjector =
        ShareInfoRecipient$Presenter_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider);
    // The first get creates the presenter, and later gets return the same instance. Every view
    // injected by this component therefore shares one presenter until the component is discarded.
    this.presenterProvider =
        ScopedProvider.create(ShareInfoRecipient$Presenter_Factory.create(presenterMembersInjector));
    // Views draw their presenter from the scoped provider, so they never trigger a new factory
    // call.
    this.shareInfoRecipientViewMembersInjector =
        ShareInfoRecipientView_MembersInjector.create(
            MembersInjectors.noOp(), presenterProvider);
  }

  /**
   * Every provide call goes through the factory to the parent and repeats the null check. No value
   * is cached here.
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
   * Gives the button its tracker from the parent's log service.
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
   * Passes the activity to a no-op injector, so nothing on the activity is set.
   */
  public void inject(KnockKnockActivity activity) {    
    MembersInjectors.<KnockKnockActivity>noOp().injectMembers(activity);
  }

  @Override
  public KnockKnockActivity provideActivity() {    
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
   * Sets the view's presenter; the first call on this component creates the presenter instance.
   */
  @Override
  public void inject(ShareInfoRecipientView shareInfoRecipientView) {    
    shareInfoRecipientViewMembersInjector.injectMembers(shareInfoRecipientView);
  }

  /**
   * Keeps the parent component until build. Building twice from one Builder yields two components,
   * each with its own presenter.
   */
  public static final class Builder {
    /**
     * Package-private and null until component is called. build checks it, and initialize copies
     * it into each factory.
     */
    ActivityComponent component;
  
    Builder() {  
    }
  
    /**
     * Throws IllegalStateException if component was never called; this is the only precondition
     * checked.
     */
    public ShareInfoRecipient.Component build() {  
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerShareInfoRecipient_Component(this);
    }
  
    /**
     * Rejects null immediately with NullPointerException and returns this for chaining. Calling it
     * again replaces the earlier parent.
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
