/*
 * Connects PubNub channels to presence and moment listeners. start registers with TeltetroCore,
 * and onReady then requests the install id through MomentsAPI. onChannelReceived subscribes to a
 * channel, and incoming messages pass through handleMessage, which splits nearby traffic from
 * knocks. Knocks trigger a moment-update check; nearby payloads are decoded and the participant
 * state is fetched, while sendLocalNotification fans results out to nearbyListeners. For outgoing
 * traffic, onBeacon checks discoverability and onConfirmed publishes presence on the beacon's
 * nearby channel.
 */
package com.teltetro.knockknock.utils;

import android.util.Base64;

import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubException;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.ReadyListener;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.util.Preconditions;
import com.teltetro.moments.ParticipantCodec;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONObject;
import timber.log.Timber;

public class KnockSubscriber implements ReadyListener
{
  // declarations
  boolean started = false;
  /**
   * Created once in the constructor and used for every subscribe and unsubscribe call.
   */
  Pubnub pubnub = null;
  /**
   * Keyed by identity, so two listeners that are equals() still both register, while adding the
   * same instance twice keeps one entry.
   */
  private IdentityHashMap nearbyListeners = new IdentityHashMap();
  /**
   * Maps a moment id to an IdentityHashMap whose keys are MomentListener objects; handleMoment
   * reads it.
   */
  private HashMap momentListeners = new HashMap();

  // constructor
  public KnockSubscriber(String publishKey, String subscribeKey)
  {
    // The client comes from the overridable createPubnub, so a subclass can supply its own client.
    this.pubnub = this.createPubnub(publishKey, subscribeKey);
    this.pubnub.setOrigin("pubsub");
  }

  // subscription
  public void addListener(ParticipantListener listener)
  {
    Preconditions.checkNotNull(listener, "Got null listener.");
    // The listener is both key and value, so the map works as an identity set.
    this.nearbyListeners.put(listener, listener);
  }
  public void removeListener(ParticipantListener listener)
  {
    Preconditions.checkNotNull(listener, "Got null listener.");
    this.nearbyListeners.remove(listener);
  }
  void handleMoment(String momentId, KKMoment moment)
  {
    IdentityHashMap listeners = (IdentityHashMap) this.momentListeners.get(momentId);
    if (listeners != null)
    {
      Iterator it = listeners.keySet().iterator();
      while (it.hasNext()) {
        ((MomentListener) it.next()).onMoment(moment);
      }
    }
  }

  // pubnub core subscriptions
  public void start()
  {
    TeltetroCore.checkCoreExists();
    // Registers this as a ReadyListener; the install-id fetch in onReady waits on this
    // registration.
    TeltetroCore.getInstance().registerCoreReadyListener(this);
  }
  @Override
  public void onReady()
  {
    MomentsAPI.getInstance().fetchInstallId(new StringResultCallback(this));
  }

  // pubnub
  protected Pubnub createPubnub(String publishKey, String subscribeKey) {
    return new Pubnub(publishKey, subscribeKey, true);
  }
  void onChannelReceived(String channel)
  {
    try
    {
      // A subscribe failure is only logged; nothing retries it.
      this.pubnub.subscribe(channel, new PubNubStateListener(this));
    }
    catch (PubnubException e)
    {
      Timber.e(e, "Pubnub exception subscribing to knock channel");
    }
  }
  void handleMessage(String channel, Object message)
  {
    // Channels built by nearbyChannel begin with "nearby" and carry presence; every other channel
    // is treated as a knock channel.
    if (channel.startsWith("nearby")) {
      this.handleNearby(channel, message);
    } else {
      this.handleKnock(channel, message);
    }
  }
  private void handleKnock(final String channel, Object message)
  {
    // Messages that are not JSONObjects are dropped without logging.
    if ((message != null) && ((message instanceof JSONObject)))
    {
      final JSONObject data = (JSONObject) message;
      Timber.d("Got knock: %s", data);

      String sequenceStr = null;
      String momentIdStr = null;
      try
      {
        // getString throws when a key is missing, so an incomplete knock is logged in the catch
        // and skipped.
        momentIdStr = data.getString("moment_id");
        sequenceStr = data.getString("sequence");

        if ((momentIdStr == null) || (sequenceStr == null))
          return;
      }
      catch (Exception e)
      {
        Timber.e(e, "Got exception parsing JSON in knock PubNub message.");
        return;
      }
      // Parsed as a decimal long, e.g. "42" becomes 42, then sent with the moment id to
      // checkForMomentUpdates.
      long sequence = Long.valueOf(sequenceStr);
      MomentsAPI.getInstance().checkForMomentUpdates(momentIdStr, sequence, new MomentResultCallback(this, momentIdStr));
    }
  }
  private String nearbyChannel(int platformId)
  {
    // The id is used as an unsigned 32-bit value.
    long id = platformId >= 0 ? platformId : platformId +  4294967296L;
    // Example: id 7 gives "nearby7", while -1 gives "nearby4294967295" after adding 4294967296.
    return "nearby" + id;
  }
  private void handleNearby(String channelId, Object message)
  {
    Timber.d("Got nearby object on: %s", channelId);
    if (!(message instanceof JSONObject)) {
      Timber.w("Ignoring non JSONObject: %s", message);
    } else {
      try
      {
        JSONObject obj = (JSONObject) message;
        Timber.d("Got nearby: %s", obj);
        // Proximity is null when the message carries no "proximity" field.
        KKTeltetro.Proximity proximity = obj.has("proximity") ? KKTeltetro.Proximity.fromInt(obj.getInt("proximity")) : null;
        if (obj.has("data"))
        {
          String dataStr = obj.getString("data");
          if (dataStr != null)
          {
            // The "data" field holds Base64 text that is decoded into a ParticipantCodec below.
            byte[] bytes = Base64.decode(dataStr, 2);
            Timber.d("Decoded data to: %s", bytes);
            if (bytes != null)
            {
              ParticipantCodec presence = ParticipantCodec.parseFrom(bytes);
              Timber.d("Decoded participant: %d", Long.valueOf(presence.getAccountId()));
              // Presence broadcast by the current account is skipped, so a device ignores its own
              // advertisement.
              if ((presence != null) && (presence.getAccountId() != TeltetroAPI.getInstance().getAccountId()))
              {
                MomentsAPI.getInstance().fetchParticipantState(presence.getAccountId(), new ParticipantStateCallback(this, proximity, presence));
                return;
              }
            }
          }
        }
        // Every path that does not fetch participant state ends here silently.
        return;
      }
      catch (Throwable e)
      {
        // Catches Throwable, so any decoding or parsing failure is logged and the message dropped
        // instead of propagating.
        Timber.e(e, "Failed to handle nearby PubNub message.");
      }
    }
  }
  void sendLocalNotification(KKTeltetro human, MomentsAPI.ParticipantState nearby)
  {
    Timber.d("Notifying nearby: %s", human);
    // Each registered listener is called in turn with the same participant and state.
    Iterator it = this.nearbyListeners.keySet().iterator();
    while (it.hasNext()) {
      ((ParticipantListener) it.next()).onParticipant(human, nearby);
    }
  }

  public void onBeacon(int platformId, KKTeltetro.Proximity proximity)
  {
    Timber.d("Handling beacon: %d", Integer.valueOf(platformId));
    // Without a non-empty messaging id the beacon is ignored; otherwise the discoverability check
    // receives the beacon id and proximity.
    String id = TeltetroAPI.getInstance().getMessagingId();
    if ((id != null) && (!id.isEmpty())) {
      MomentsAPI.getInstance().fetchDiscoverableForNearby(new BooleanResultCallback(this, platformId, proximity));
    }
  }

  void onConfirmed(int platformId, KKTeltetro.Proximity proximity)
  {
    // Uses the same naming as subscribeNearby, so publishing and subscribing for one beacon id
    // meet on one channel.
    String channelId = nearbyChannel(platformId);
    this.publishNearby(channelId, proximity);
  }

  private void publishNearby(String nearbyChannel, KKTeltetro.Proximity proximity)
  {
    Timber.d("Broadcasting Nearby: %s", nearbyChannel);
    // The current user is fetched first; PresenceAdvertiser carries the proximity and channel
    // forward.
    TeltetroAPI.getInstance().fetchCurrentUser(new PresenceAdvertiser(this, proximity, nearbyChannel));
  }

  public void subscribeNearby(int platformId)
  {
    String nearbyChannel = nearbyChannel(platformId);
    try
    {
      this.pubnub.subscribe(nearbyChannel, new LocationPubNubListener(this));
    }
    catch (Exception e)
    {
      Timber.e(e, "Failed to subscribe to nearby channel.");
    }
  }

  public void unsubscribeNearby(int platformId)
  {
    // Guards against a null client, which happens only when createPubnub returns null.
    if(this.pubnub != null) {
      String channelId = this.nearbyChannel(platformId);
      this.pubnub.unsubscribe(channelId);
    }
  }
}
