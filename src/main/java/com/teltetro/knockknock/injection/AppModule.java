/*
 * Builds the application-wide objects: analytics, Branch, BLE, PubNub keys, the Layer chat client
 * and cache, network service discovery and moment management. Each is made from string resources
 * or from objects passed in. The screen size is measured once in the constructor, and the
 * application doubles as the Context. The parameter types line up so that a LayerClient can feed
 * createLayerCache and createMessageSender, and a LayerChatManager can in turn feed
 * createSessionManager.
 */
package com.teltetro.knockknock.injection;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.util.Size;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.utils.KnockSubscriber;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.calroto.atlas.AtlasMessageComposer;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;
import flow.StateParceler;
import io.branch.referral.Branch;
import timber.log.Timber;

public class AppModule {
  private final KnockKnockApplication application;
  private final Size screenSize;

  public AppModule(KnockKnockApplication application) {
    this.application = application;
    int screenWidth = LayoutUtils.getScreenWidth(this.application);
    int screenHeight = LayoutUtils.getScreenHeight(this.application);
    // Measured once here into a final field, so a later rotation or resize does not change what
    // getScreenSize returns.
    this.screenSize = new Size(screenWidth, screenHeight);
  }

  public AnalyticsTracker createAnalyticsTracker(KnockKnockApplication application) {
    return new AnalyticsTracker(application);
  }

  public KnockKnockApplication getApplication() {
    return application;
  }

  /**
   * Returns the same object as getApplication, typed as a Context.
   */
  public Context getContext() {
    return application;
  }

  public Size getScreenSize() {
    return screenSize;
  }

  StateParceler provideFlowPathConverter() {
    return new FlowPathConverter();
  }

  Branch createContextHelper(Context context) {
    return Branch.getInstance(context);
  }

  BleManager createBleManager(KnockKnockApplication application, BleListener listener) {
    return BleManager.create(application, listener);
  }

  MomentListenerList provideSessionStore() {
    return new MomentListenerList();
  }

  /**
   * Both keys come from string resources; the publish key is passed before the subscribe key.
   */
  KnockSubscriber createPubNubConfig(Context context) {
    String pubKey = context.getString(R.string.pubnub_publish_key);
    String subKey = context.getString(R.string.pubnub_subscribe_key);

    return new KnockSubscriber(pubKey, subKey);
  }

  /**
   * The parameter names differ from their types: handshakeManager is the KnockSubscriber and
   * pubNubManager is the LayerChatManager.
   */
  MomentManager createSessionManager(KnockKnockApplication application,
                                     BleManager bleManager,
                                     NsdDiscoveryManager serviceDiscovery,
                                     KnockSubscriber handshakeManager,
                                     LayerChatManager pubNubManager,
                                     MomentListenerList momentStore) {
    return MomentManager.getInstance(application, bleManager, serviceDiscovery,
        handshakeManager, pubNubManager, momentStore);
  }

  BleListener provideBleListener() {
    return new BleServiceListener();
  }

  public TeltetroParticipantProvider createMessageSettings() {
    return new TeltetroParticipantProvider();
  }

  public LayerClient createLayerClient(KnockKnockApplication application) {
    LayerClient.Options options = new LayerClient.Options();
    // Asks the client to broadcast pushes in the foreground. The GCM sender id read here is the
    // same resource that is read again for the log line below.
    options.broadcastPushInForeground(true);
    options.googleCloudMessagingSenderId(application.getString(R.string.layer_gcm_id));

    String appId = application.getResources().getString(R.string.layer_app_id);
    String gcmSenderId = application.getString(R.string.layer_gcm_id);
    // Logs the app id and sender id at debug level before the client is built.
    Timber.d("Building layer client: %s - %s", appId, gcmSenderId);

    // The app id is read from resources again rather than reusing appId, and both reads give the
    // same resource.
    return LayerClient.newInstance(application,
        application.getResources().getString(R.string.layer_app_id), options);
  }

  LayerChatManager createMessageSender(KnockKnockApplication application,
                                       LayerClient client,
                                       LayerCache cache,
                                       TeltetroParticipantProvider provider) {
    LayerChatManager sender = new LayerChatManager(application, client, cache, provider);
    // Besides returning the sender, each call registers its message sender with
    // AtlasMessageComposer through a static call, so this side effect repeats every time the
    // method runs.
    AtlasMessageComposer.setMessageSender(sender.getMessageSender());
    return sender;
  }

  LayerCache createLayerCache(LayerClient client) {
    return new LayerCache(client);
  }

  NsdDiscoveryManager createServiceDiscovery(Context context) {
    // NSD_SERVICE yields the platform NsdManager, which the discovery manager wraps.
    NsdManager manager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    return new NsdDiscoveryManager(manager);
  }
}
