/*
 * Fills every @Inject field of a Home.HomePresenter. The constructor keeps one Provider per field
 * plus an injector for the ViewPresenter<HomeView> base class, and create() only forwards to it.
 * injectMembers runs the base-class injector first, then calls get() on each of the twelve
 * providers once and writes each result into the presenter's package-private field of the same
 * role. Home$HomePresenter_Factory calls it on each presenter it constructs, so every presenter
 * that factory returns has passed through here.
 */
package com.teltetro.knockknock.views.home;

import android.util.Size;
import android.view.LayoutInflater;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;

import dagger.MembersInjector;
import javax.inject.Provider;
import mortar.ViewPresenter;

public final class Home$HomePresenter_MembersInjector implements MembersInjector<Home.HomePresenter> {
    /**
     * Each of these providers is asked again on every injectMembers call, because nothing that
     * get() returns is cached in this class.
     */
    private final Provider<LayoutInflater> mLayoutInflatorProvider;

    private final Provider<KnockKnockActivity> mActivityProvider;

    private final Provider<com.teltetro.knockknock.creation.MomentManager> mSwizzlerProvider;

    private final Provider<AnalyticsTracker> mLogServiceProvider;

    private final Provider<KnockKnockApplication> mApplicationProvider;

    private final Provider<com.teltetro.knockknock.chat.TeltetroParticipantProvider> mParticipantProvider;

    private final Provider<com.teltetro.ble.BleManager> mMomentBluetoothServiceProvider;

    private final Provider<LayerChatManager> mLayerAccountManagerProvider;

    private final Provider<LayerClient> mLayerClientProvider;

    private final Provider<LayerCache> mLayerCacheProvider;

    private final Provider<com.teltetro.knockknock.utils.KnockSubscriber> mPushManagerProvider;

    private final Provider<Size> mScreenSizeProvider;

    /**
     * Handles whatever injection the ViewPresenter<HomeView> base class needs, and runs before any
     * subclass field is written.
     */
    private final MembersInjector<ViewPresenter<HomeView>> supertypeInjector;

    public Home$HomePresenter_MembersInjector(MembersInjector<ViewPresenter<HomeView>> supertypeInjector, Provider<LayoutInflater> mLayoutInflatorProvider, Provider<KnockKnockActivity> mActivityProvider, Provider<com.teltetro.knockknock.creation.MomentManager> mSwizzlerProvider, Provider<AnalyticsTracker> mLogServiceProvider, Provider<KnockKnockApplication> mApplicationProvider, Provider<com.teltetro.knockknock.chat.TeltetroParticipantProvider> mParticipantProvider, Provider<com.teltetro.ble.BleManager> mMomentBluetoothServiceProvider, Provider<LayerChatManager> mLayerAccountManagerProvider, Provider<LayerClient> mLayerClientProvider, Provider<LayerCache> mLayerCacheProvider, Provider<com.teltetro.knockknock.utils.KnockSubscriber> mPushManagerProvider, Provider<Size> mScreenSizeProvider) {
        // These asserts check only when the JVM runs with assertions enabled; otherwise a null
        // argument is stored, and the NullPointerException appears at the first injectMembers call
        // that uses it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mLayoutInflatorProvider != null;
        this.mLayoutInflatorProvider = mLayoutInflatorProvider;
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
        assert mSwizzlerProvider != null;
        this.mSwizzlerProvider = mSwizzlerProvider;
        assert mLogServiceProvider != null;
        this.mLogServiceProvider = mLogServiceProvider;
        assert mApplicationProvider != null;
        this.mApplicationProvider = mApplicationProvider;
        assert mParticipantProvider != null;
        this.mParticipantProvider = mParticipantProvider;
        assert mMomentBluetoothServiceProvider != null;
        this.mMomentBluetoothServiceProvider = mMomentBluetoothServiceProvider;
        assert mLayerAccountManagerProvider != null;
        this.mLayerAccountManagerProvider = mLayerAccountManagerProvider;
        assert mLayerClientProvider != null;
        this.mLayerClientProvider = mLayerClientProvider;
        assert mLayerCacheProvider != null;
        this.mLayerCacheProvider = mLayerCacheProvider;
        assert mPushManagerProvider != null;
        this.mPushManagerProvider = mPushManagerProvider;
        assert mScreenSizeProvider != null;
        this.mScreenSizeProvider = mScreenSizeProvider;
    }

    @Override
    public void injectMembers(Home.HomePresenter instance) {
        // A null target is not skipped; it reaches the NullPointerException below.
        if (instance != null) {
            this.supertypeInjector.injectMembers(instance);
            // Providers are asked in field-declaration order, so a get() that throws leaves the
            // later fields of this presenter unset.
            instance.mLayoutInflator = this.mLayoutInflatorProvider.get();
            instance.mActivity = this.mActivityProvider.get();
            instance.mSwizzler = this.mSwizzlerProvider.get();
            instance.mLogService = this.mLogServiceProvider.get();
            instance.mApplication = this.mApplicationProvider.get();
            instance.mParticipantProvider = this.mParticipantProvider.get();
            instance.mMomentBluetoothService = this.mMomentBluetoothServiceProvider.get();
            instance.mLayerAccountManager = this.mLayerAccountManagerProvider.get();
            instance.mLayerClient = this.mLayerClientProvider.get();
            instance.mLayerCache = this.mLayerCacheProvider.get();
            instance.mPushManager = this.mPushManagerProvider.get();
            instance.mScreenSize = this.mScreenSizeProvider.get();
            return;
        }
        // Reached only when instance is null.
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Takes the same supertype injector and twelve providers as the constructor, in the same
     * order, and adds no checks of its own.
     */
    public static MembersInjector<Home.HomePresenter> create(MembersInjector<ViewPresenter<HomeView>> supertypeInjector, Provider<LayoutInflater> mLayoutInflatorProvider, Provider<KnockKnockActivity> mActivityProvider, Provider<com.teltetro.knockknock.creation.MomentManager> mSwizzlerProvider, Provider<AnalyticsTracker> mLogServiceProvider, Provider<KnockKnockApplication> mApplicationProvider, Provider<com.teltetro.knockknock.chat.TeltetroParticipantProvider> mParticipantProvider, Provider<com.teltetro.ble.BleManager> mMomentBluetoothServiceProvider, Provider<LayerChatManager> mLayerAccountManagerProvider, Provider<LayerClient> mLayerClientProvider, Provider<LayerCache> mLayerCacheProvider, Provider<com.teltetro.knockknock.utils.KnockSubscriber> mPushManagerProvider, Provider<Size> mScreenSizeProvider) {
        return new Home$HomePresenter_MembersInjector(supertypeInjector, mLayoutInflatorProvider, mActivityProvider, mSwizzlerProvider, mLogServiceProvider, mApplicationProvider, mParticipantProvider, mMomentBluetoothServiceProvider, mLayerAccountManagerProvider, mLayerClientProvider, mLayerCacheProvider, mPushManagerProvider, mScreenSizeProvider);
    }
}
