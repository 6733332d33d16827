/*
 * Coordinates searching for nearby users and creating moments with them, through a single shared
 * instance. Construction wires BLE scan events to BleScanCallback. It also connects NSD discovery
 * and knock-subscriber updates to relays that forward participant states to the shared
 * MomentListenerList. It then starts BLE and registers BleStartCallback, so the current user is
 * fetched after BLE connects. The state field gates calls: startSearch sets SEARCHING_NEARBY, and
 * startMoment runs only from there and sets CREATING_MOMENT until the callbacks set it back.
 * stopSearch sets NONE.
 */
package com.teltetro.knockknock.creation;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.teltetro.ble.BleCallback;
import com.teltetro.ble.BleManager;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.utils.KnockSubscriber;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.utils.ParticipantListener;

import java.util.List;
import java.util.Random;
import timber.log.Timber;

/**
 * MomentManager handles the creation and storing of new KKMoments.
 */
public class MomentManager implements MomentController
{
    /**
     * Created on the first getInstance call and never reset. Later calls return it and ignore all
     * their arguments.
     */
    private static MomentManager instance = null;

    final Context context;
    final KnockSubscriber proximityTracker;
    final MomentListenerList listeners;
    final LayerChatManager storage;

    BleManager bleManager;
    private int searchId;
    /**
     * Seeded from uptime; used only to draw search ids.
     */
    private Random random = new Random(SystemClock.elapsedRealtime());
    private final Handler handler;

    /**
     * Also read and written by MomentCreateCallback and MomentStoreCallback.
     */
    protected ManagerState state;

    private ParticipantListener participantListener = new ParticipantStateRelay
            (this);
    private final BleCallback bleCallback;
    private final NsdDiscoveryManager nearbyScanner;
    private com.teltetro.knockknock.discovery.ParticipantListener
            proximityListener = new ProximityStateRelay(this);

    public static MomentManager getInstance(Context context, BleManager
            bleManager, NsdDiscoveryManager discoveryManager, KnockSubscriber
            proximityTracker, LayerChatManager storage, MomentListenerList
            listeners)
    {
        if (instance == null)
        {
            instance = new MomentManager(context, bleManager, discoveryManager,
                    proximityTracker, storage, listeners);
        }

        return instance;
    }

    /**
     * Starting BLE is a side effect of construction, so BLE work begins before any search is
     * started.
     */
    protected MomentManager(Context context, BleManager bleManager,
                            NsdDiscoveryManager discoveryManager, KnockSubscriber proximityTracker,
                            LayerChatManager storage, MomentListenerList listeners)
    {
        this.context = context;
        this.nearbyScanner = discoveryManager;
        this.proximityTracker = proximityTracker;
        this.storage = storage;
        this.bleManager = bleManager;
        this.listeners = listeners;

        this.bleCallback = createBleCallback();
        bleManager.setCallback(bleCallback);
        discoveryManager.addListener(proximityListener);
        bleManager.start();

        this.handler = new Handler();
        this.state = ManagerState.NONE;

        // BleStartCallback is added after start() and removes itself on the first connection.
        registerBleCallback();
    }

    /**
     * Creates the callback that handles BLE scan results.
     *
     * @return {@code BleCallback} for the BLE manager
     */
    private BleCallback createBleCallback()
    {
        return new BleScanCallback(this);
    }

    private void registerBleCallback()
    {
        bleManager.addListener(new BleStartCallback(this));
    }

    /**
     * The result is handled asynchronously by MeTeltetroCallback, which adds the user to the BLE
     * manager.
     */
    final void fetchMe()
    {
        TeltetroAPI.getInstance().fetchCurrentUser(new MeTeltetroCallback(this));
    }

    /**
     * Convenience method to determine if we have an error or null value,
     * assuming these cannot be {@code null} params.
     */
    boolean hasFailed(Exception error, Object result)
    {
        // True for any non-null error, or for a null result even when the error is null. In that
        // case callers pass the null error on to listeners.
        return error != null || result == null;
    }

    /**
     * Starts a moment if the nearby scanner is currently active.
     *
     * @param title moment's title.
     * @param participants {@code List<KKTeltetro>} of participants to include in
     *                     the moment.
     */
    public void startMoment(String title, List participants)
    {
        // This check also rejects a second call while a creation is in progress, because the state
        // is then CREATING_MOMENT.
        if (this.state != ManagerState.SEARCHING_NEARBY)
        {
            Timber.e("Cannot start a moment from state " + this.state);
            return;
        }

        this.state = ManagerState.CREATING_MOMENT;
        TeltetroCore.getInstance().getTeltetroApi()
                .fetchCurrentUser(new MomentCreateCallback(this, participants,
                        title));
    }

    public void addListener(MomentListener listener)
    {
        this.listeners.addListener(listener);
    }

    public void removeListener(MomentListener listener)
    {
        this.listeners.removeListener(listener);
    }

    public void startSearch()
    {
        // In any state other than NONE, the previous subscription and listener are removed using
        // the old searchId before a new id is drawn.
        if (this.state != ManagerState.NONE)
        {
            this.proximityTracker.unsubscribeNearby(this.searchId);
            this.proximityTracker.removeListener(this.participantListener);
        }
        // Absolute value of a random int, so nextInt -7 gives 7. The same id is used for the
        // tracker subscription and for the BLE mode.
        this.searchId = Math.abs(random.nextInt());
        proximityTracker.addListener(this.participantListener);
        proximityTracker.subscribeNearby(this.searchId);
        this.bleManager.setMode(this.searchId);
        this.nearbyScanner.startDiscovery();
        this.state = ManagerState.SEARCHING_NEARBY;
    }

    public void stopSearch()
    {
        this.nearbyScanner.stopDiscovery();
        this.bleManager.stop();
        this.proximityTracker.unsubscribeNearby(this.searchId);
        this.proximityTracker.removeListener(this.participantListener);
        // Allowed from any state. A moment creation still in flight finds NONE when it completes,
        // and its callbacks leave NONE unchanged.
        this.state = ManagerState.NONE;
    }
}
