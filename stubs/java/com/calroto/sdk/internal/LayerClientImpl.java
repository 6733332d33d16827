/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.changes.LayerChange;
import com.calroto.sdk.exceptions.LayerConversationException;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.internal.messaging.Change;
import com.calroto.sdk.internal.messaging.Changeable;
import com.calroto.sdk.internal.messaging.ChangeableAttribute;
import com.calroto.sdk.internal.messaging.ChangeableCache;
import com.calroto.sdk.internal.messaging.ChangeableContext;
import com.calroto.sdk.internal.messaging.models.AnnouncementImpl;
import com.calroto.sdk.internal.messaging.models.ConversationImpl;
import com.calroto.sdk.internal.messaging.models.MessageImpl;
import com.calroto.sdk.internal.messaging.models.MessagePartImpl;
import com.calroto.sdk.internal.push.Gcm;
import com.calroto.sdk.listeners.LayerAuthenticationListener;
import com.calroto.sdk.listeners.LayerChangeListener;
import com.calroto.sdk.listeners.LayerConnectionListener;
import com.calroto.sdk.listeners.LayerSyncListener;
import com.calroto.sdk.messaging.Actor;
import com.calroto.sdk.messaging.Announcement;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.ConversationOptions;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.sdk.query.Query;
import com.calroto.sdk.query.Queryable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The messaging client of one device: it shows the signed-in user the conversations they are in
 * and their messages, answers queries over them, and tells its listeners of every change on the
 * main thread. Conversations, messages and metadata live in one store that every client in the
 * process shares, standing in for the service: a second client signed in as another user is
 * another device, and what it sends to a conversation both are in reaches this one as changes,
 * a sync and, once registered for push, a push broadcast. Signing in is a challenge: the client
 * gives a nonce, and the identity token the app answers with must carry it and the user id,
 * which then is the authenticated user.
 */
public class LayerClientImpl extends LayerClient implements ChangeableContext {

    /** The kinds of content the client takes in messages. */
    public static final String[] DEFAULT_MIME_TYPES = {"text/plain", "image/jpeg", "image/png", "image/gif",
            "location/coordinate", "application/octet-stream"};

    /**
     * The broadcast a push for a message from another user comes as, within the app's package,
     * with the push text ("layer-push-message"), the conversation id ("layer-conversation-id")
     * and the message id ("layer-message-id").
     */
    public static final String ACTION_PUSH = "com.calroto.sdk.PUSH";

    /** Told when the client has a push token for this device. */
    public interface PushTokenListener {
        void onPushTokenSet(LayerClient client, String token);
    }

    private final Context context;
    private final String appId;
    private final Options options;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    /** Push registration retries on its own thread, so it never holds up the background work. */
    private final ExecutorService registration = Executors.newSingleThreadExecutor();
    private final List<LayerAuthenticationListener> authenticationListeners = new CopyOnWriteArrayList<>();
    private final List<LayerConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<LayerChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    private final List<LayerSyncListener> syncListeners = new CopyOnWriteArrayList<>();
    // the store every client shares: all conversations, messages and parts, and the clients
    private static final Map<Uri, ConversationImpl> conversations = new LinkedHashMap<>();
    private static ChangeableCache cache = new ChangeableCache();
    private static final List<Message> messages = new ArrayList<>();
    private static final List<AnnouncementImpl> announcements = new ArrayList<>();
    private static final List<LayerClientImpl> clients = new CopyOnWriteArrayList<>();
    private static long position;
    // the conversations this client dropped on its own
    private final Set<Uri> dropped = new HashSet<>();
    private boolean connected;
    private String userId;
    private String nonce;
    private String pushToken;
    private PushTokenListener pushTokenListener;
    private int configUpdates;

    public LayerClientImpl(Context context, String appId, Options options) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.options = options != null ? options : new Options();
        clients.add(this);
        if (this.options.getGoogleCloudMessagingSenderId() != null) {
            Gcm.register(registration, this.context, this, appUuid(appId),
                    this.options.getGoogleCloudMessagingSenderId(), Gcm.REG_ID_POST_POLICY.IF_CHANGED);
        }
    }

    /** The app's own client: it takes this device's pushes; the other phones of a run give no sender id. */
    public boolean isOnThisDevice() {
        return options.getGoogleCloudMessagingSenderId() != null;
    }

    /** The UUID an app id ends in, or one made from the whole id. */
    private static UUID appUuid(String appId) {
        try {
            return UUID.fromString(appId.substring(appId.lastIndexOf('/') + 1));
        } catch (IllegalArgumentException e) {
            return UUID.nameUUIDFromBytes(appId.getBytes());
        }
    }

    // ---- connection and authentication

    @Override
    public void connect() {
        connected = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                for (LayerConnectionListener l : connectionListeners) {
                    l.onConnectionConnected(LayerClientImpl.this);
                }
            }
        });
    }

    @Override
    public void disconnect() {
        connected = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                for (LayerConnectionListener l : connectionListeners) {
                    l.onConnectionDisconnected(LayerClientImpl.this);
                }
            }
        });
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void authenticate() {
        nonce = UUID.randomUUID().toString();
        final String challenge = nonce;
        main.post(new Runnable() {
            @Override
            public void run() {
                for (LayerAuthenticationListener l : authenticationListeners) {
                    l.onAuthenticationChallenge(LayerClientImpl.this, challenge);
                }
            }
        });
    }

    /**
     * The token is a JWT whose claims name the user ("prn") and carry the nonce ("nce") of the
     * last challenge; any other token is refused.
     */
    @Override
    public void answerAuthenticationChallenge(String identityToken) {
        String user = null;
        try {
            String[] parts = identityToken.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            if (nonce != null && nonce.equals(claims.optString("nce")) && !claims.optString("prn").isEmpty()) {
                user = claims.getString("prn");
            }
        } catch (RuntimeException | JSONException e) {
            user = null;
        }
        nonce = null;
        final String authenticated = user;
        if (user != null) {
            userId = user;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (LayerAuthenticationListener l : authenticationListeners) {
                    if (authenticated != null) {
                        l.onAuthenticated(LayerClientImpl.this, authenticated);
                    } else {
                        l.onAuthenticationError(LayerClientImpl.this,
                                new LayerException(LayerException.Type.UNAUTHORIZED, "identity token refused"));
                    }
                }
            }
        });
    }

    @Override
    public void deauthenticate() {
        userId = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                for (LayerAuthenticationListener l : authenticationListeners) {
                    l.onDeauthenticated(LayerClientImpl.this);
                }
            }
        });
    }

    @Override
    public boolean isAuthenticated() {
        return userId != null;
    }

    @Override
    public String getAuthenticatedUserId() {
        return userId;
    }

    @Override
    public void registerAuthenticationListener(LayerAuthenticationListener listener) {
        authenticationListeners.add(listener);
    }

    @Override
    public void unregisterAuthenticationListener(LayerAuthenticationListener listener) {
        authenticationListeners.remove(listener);
    }

    @Override
    public void registerConnectionListener(LayerConnectionListener listener) {
        connectionListeners.add(listener);
    }

    @Override
    public void unregisterConnectionListener(LayerConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    @Override
    public void registerEventListener(LayerChangeListener listener) {
        changeListeners.add(listener);
    }

    @Override
    public void unregisterEventListener(LayerChangeListener listener) {
        changeListeners.remove(listener);
    }

    @Override
    public void registerSyncListener(LayerSyncListener listener) {
        syncListeners.add(listener);
    }

    @Override
    public void unregisterSyncListener(LayerSyncListener listener) {
        syncListeners.remove(listener);
    }

    // ---- conversations and messages

    private void requireUser() {
        if (userId == null) {
            throw new LayerException(LayerException.Type.UNAUTHORIZED, "nobody is signed in");
        }
    }

    /** Whether the signed-in user is in the conversation. */
    private boolean sees(Conversation conversation) {
        return userId != null && !dropped.contains(conversation.getId()) && conversation.getParticipants().contains(userId);
    }

    /**
     * A distinct conversation with the same people is made once: asking again finds it, in a
     * LayerConversationException.
     */
    @Override
    public Conversation newConversation(ConversationOptions options, List<String> participants) {
        synchronized (LayerClientImpl.class) {
            requireUser();
            List<String> people = new ArrayList<>(participants);
            if (!people.contains(userId)) {
                people.add(userId);
            }
            boolean distinct = options == null || options.isDistinct();
            if (distinct) {
                for (ConversationImpl c : conversations.values()) {
                    if (c.isDistinct() && !c.isDeleted() && new HashSet<>(c.getParticipants()).equals(new HashSet<>(people))) {
                        throw new LayerConversationException(LayerException.Type.DISTINCT_CONVERSATION_EXISTS, c,
                                "a distinct conversation with these participants exists");
                    }
                }
            }
            ConversationImpl conversation = new ConversationImpl(this,
                    Uri.parse("layer:///conversations/" + UUID.randomUUID()), people, distinct);
            conversations.put(conversation.getId(), conversation);
            cache.put(conversation.getId(), conversation);
            conversation.setContext(this);
            conversation.setCreatedAt(new Date());
            conversation.addChange(new Change(LayerChange.Type.INSERT, conversation, null, null, null));
            return conversation;
        }
    }

    @Override
    public Message newMessage(List<MessagePart> parts) {
        return new MessageImpl(this, parts);
    }

    @Override
    public MessagePart newMessagePart(String mimeType, byte[] data) {
        return new MessagePartImpl(mimeType, data);
    }

    /**
     * Sends the message in the conversation: it is stored as the user's, the change told to every
     * participant's client, and a push handed to the others'.
     */
    public void send(ConversationImpl conversation, Message message) {
        synchronized (LayerClientImpl.class) {
            requireUser();
            MessageImpl sent = (MessageImpl) message;
            Message previous = conversation.getLastMessage();
            sent.setSent(Uri.parse(conversation.getId() + "/messages/" + UUID.randomUUID()), conversation,
                    new Actor(userId, null), new Date(), ++position);
            messages.add(sent);
            cache.put(sent.getId(), sent);
            for (MessagePart part : sent.getMessageParts()) {
                cache.put(part.getId(), part);
            }
            sent.setContext(this);
            sent.setCreatedAt(sent.getSentAt());
            conversation.setLastMessage(sent);
            sent.addChange(new Change(LayerChange.Type.INSERT, sent, null, null, null));
            conversation.addChange(new Change(LayerChange.Type.UPDATE, conversation, ChangeableAttribute.LAST_MESSAGE,
                    previous != null ? previous.getId() : null, sent.getId()));
            for (LayerClientImpl client : clients) {
                if (client.sees(conversation)) {
                    if (client != this) {
                        client.push(sent, conversation.getId());
                    }
                    client.synced();
                }
            }
        }
    }

    /** A push for another user's message, broadcast in the app once the client is registered. */
    private void push(Message message, Uri conversationId) {
        if (pushToken == null || !options.getBroadcastPushInForeground()) {
            return;
        }
        context.sendBroadcast(new Intent(ACTION_PUSH).setPackage(context.getPackageName())
                .putExtra("layer-push-message", message.getOptions().getPushNotificationMessage())
                .putExtra("layer-conversation-id", conversationId)
                .putExtra("layer-message-id", message.getId()));
    }

    public void putMetadata(ConversationImpl conversation, String keyPath, Object value) {
        synchronized (LayerClientImpl.class) {
            Object old = conversation.setMetadata(keyPath, value);
            conversation.addChange(new Change(LayerChange.Type.UPDATE, conversation, ChangeableAttribute.METADATA, old, value));
        }
    }

    /** LOCAL drops the conversation from this client only; ALL_PARTICIPANTS deletes it for everyone. */
    public void delete(ConversationImpl conversation, DeletionMode mode) {
        synchronized (LayerClientImpl.class) {
            if (mode == DeletionMode.LOCAL) {
                tell(Collections.singletonList(new LayerChange(LayerChange.Type.DELETE, conversation, null, null, null)));
                dropped.add(conversation.getId());
                return;
            }
            conversation.setDeleted(true);
            for (Message m : messages) {
                if (m.getConversation() == conversation) {
                    ((MessageImpl) m).setDeleted(true);
                }
            }
            conversation.addChange(new Change(LayerChange.Type.DELETE, conversation, null, null, null));
        }
    }

    /**
     * The user's conversations, newest first by their last message, then their messages, newest
     * first.
     */
    @Override
    public List executeQueryForObjects(Query query) {
        synchronized (LayerClientImpl.class) {
            List<Queryable> all = new ArrayList<>();
            List<ConversationImpl> live = new ArrayList<>();
            for (ConversationImpl c : conversations.values()) {
                if (!c.isDeleted() && sees(c)) {
                    c.setClient(this);
                    live.add(0, c);
                }
            }
            Collections.sort(live, (a, b) -> Long.compare(positionOf(b), positionOf(a)));
            all.addAll(live);
            List<Message> newest = new ArrayList<>(messages);
            Collections.reverse(newest);
            for (Message m : newest) {
                if (!m.isDeleted() && sees(m.getConversation())) {
                    all.add(m);
                }
            }
            for (AnnouncementImpl a : announcements) {
                if (a.getRecipients().contains(userId)) {
                    all.add(a);
                }
            }
            return query.apply(all);
        }
    }

    private static long positionOf(Conversation c) {
        return c.getLastMessage() != null ? c.getLastMessage().getPosition() : 0;
    }

    @Override
    public Conversation getConversation(Uri id) {
        synchronized (LayerClientImpl.class) {
            ConversationImpl conversation = conversations.get(id);
            if (conversation == null || !sees(conversation)) {
                return null;
            }
            conversation.setClient(this);
            return conversation;
        }
    }

    @Override
    public List<Conversation> getConversations() {
        synchronized (LayerClientImpl.class) {
            List<Conversation> out = new ArrayList<>();
            for (ConversationImpl c : conversations.values()) {
                if (!c.isDeleted() && sees(c)) {
                    c.setClient(this);
                    out.add(c);
                }
            }
            return out;
        }
    }

    /** A conversation or message by its id. */
    public Queryable get(Uri id) {
        Object object = cache.get(id, false);
        return object instanceof Queryable ? (Queryable) object : null;
    }

    /**
     * A change of a conversation or message: told to the listeners of every client whose user is
     * in the conversation, on the main thread, with ids turned into the objects they name.
     */
    @Override
    public void onChanged(Changeable object, Change change) {
        object.removeChange(change);
        LayerChange layerChange = change.toLayerChange(cache);
        if (layerChange == null) {
            return;
        }
        Conversation conversation = object instanceof Message ? ((Message) object).getConversation() : (Conversation) object;
        for (LayerClientImpl client : clients) {
            if (client.sees(conversation)) {
                client.tell(Collections.singletonList(layerChange));
            }
        }
    }

    private void tell(final List<LayerChange> list) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (LayerChangeListener l : changeListeners) {
                    l.onLayerChanges(list);
                }
            }
        });
    }

    private void synced() {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (LayerSyncListener l : syncListeners) {
                    l.onBeforeSync(LayerClientImpl.this, LayerSyncListener.SyncType.NORMAL);
                    l.onAfterSync(LayerClientImpl.this, LayerSyncListener.SyncType.NORMAL);
                }
            }
        });
    }

    /**
     * An announcement the service sends (as its platform API does) from a named sender: kept for
     * its recipients, told to their clients, and pushed to them with its id in the conversation's
     * place.
     */
    public static Announcement announce(String senderName, List<String> recipients, List<MessagePart> parts) {
        synchronized (LayerClientImpl.class) {
            AnnouncementImpl announcement = new AnnouncementImpl(Uri.parse("layer:///announcements/" + UUID.randomUUID()),
                    senderName, recipients, parts, ++position);
            announcements.add(announcement);
            for (LayerClientImpl client : clients) {
                if (client.userId != null && recipients.contains(client.userId)) {
                    client.tell(Collections.<LayerChange>singletonList(
                            new LayerChange(LayerChange.Type.INSERT, announcement, null, null, null)));
                    client.push(announcement, announcement.getId());
                }
            }
            return announcement;
        }
    }

    /** Empties the shared store and forgets every client, as a service started afresh. */
    public static void reset() {
        synchronized (LayerClientImpl.class) {
            conversations.clear();
            messages.clear();
            announcements.clear();
            cache = new ChangeableCache();
            clients.clear();
            position = 0;
        }
    }

    // ---- what the SDK's own parts call

    public void onConfigUpdated() {
        configUpdates++;
    }

    public PushTokenListener getPushTokenListener() {
        return pushTokenListener;
    }

    public void postGcmRegistrationId(String registrationId) {
        this.pushToken = registrationId;
    }

    public void runInBackground(Runnable task) {
        background.execute(task);
    }
}
