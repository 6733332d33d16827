package com.teltetro.knockknock.utils;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.teltetro.core.ErrorCallback;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.ChatAPI;
import com.teltetro.core.apis.ContactInfoAPI;
import com.teltetro.core.apis.MessageType;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.chat.ParticipantsLoadedListener;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.moments.Moment;
import com.teltetro.moments.MomentInfo;
import com.teltetro.ui.widget.ImageLoader;
import com.calroto.atlas.Atlas;
import com.calroto.atlas.AtlasMessageComposer;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.changes.LayerChange;
import com.calroto.sdk.exceptions.LayerConversationException;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.listeners.LayerAuthenticationListener;
import com.calroto.sdk.listeners.LayerChangeListener;
import com.calroto.sdk.listeners.LayerConnectionListener;
import com.calroto.sdk.listeners.LayerProgressListener;
import com.calroto.sdk.messaging.Announcement;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.ConversationOptions;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.sdk.query.CompoundPredicate;
import com.calroto.sdk.query.Predicate;
import com.calroto.sdk.query.Query;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import timber.log.Timber;

/**
 * The app's chat over the messaging client. It signs the user in with an identity token from the
 * core, tells its ready listeners once signed in, counts the messages others sent that the user
 * has not seen and shows them as notifications, sends messages with their push text, and shares
 * contact info into conversations.
 */
public class LayerChatManager implements LayerConnectionListener, LayerAuthenticationListener, LayerChangeListener {

    static final String MIME_WELCOME = "knockknock/welcome";
    static final String MIME_WELCOME_V2 = "knockknock/welcomev2";
    static final String MIME_CONTACT_INFO = "knockknock/contactinfo_v2";
    static final String MIME_CHANNEL_ID = "teltetro/channel-id";
    static final String PUSH_SOUND = "default";

    final KnockKnockApplication application;
    final LayerClient layerClient;
    final LayerCache layerCache;
    final TeltetroParticipantProvider participantCache;
    /** Handlers waiting for an announcement that has not arrived yet, by announcement id. */
    final Map<String, AnnouncementHandler> pendingAnnouncementHandlers = new HashMap<>();
    private final List<ActionCallback> readyListeners = new CopyOnWriteArrayList<>();
    private final List<TimestampCallback> unreadListeners = new CopyOnWriteArrayList<>();
    /** The position of the last message the user has seen, per conversation. */
    private final Map<Uri, Long> readPositions = new ConcurrentHashMap<>();

    String accountId;
    boolean authenticating;
    boolean connecting;
    Uri activeConversationUri;
    private boolean pushEnabled;
    private boolean unreadNotificationSuppressed;

    public LayerChatManager(KnockKnockApplication application, LayerClient layerClient, LayerCache layerCache,
                            TeltetroParticipantProvider participantCache) {
        this.application = application;
        this.layerClient = layerClient;
        this.layerCache = layerCache;
        this.participantCache = participantCache;
        layerClient.registerConnectionListener(this);
        layerClient.registerAuthenticationListener(this);
        layerClient.registerEventListener(this);
    }

    public LayerClient getLayerClient() {
        return layerClient;
    }

    /** The composer's sender: each message gets its push text before it goes. */
    public AtlasMessageComposer.MessageSender getMessageSender() {
        return new ComposerMessageSender(this);
    }

    // ---- connection and sign-in

    /**
     * Connects and signs in, then tells the ready listeners; when already signed in, tells them at
     * once.
     */
    public void connect() {
        if (layerClient.isConnected() && layerClient.isAuthenticated()) {
            notifyReady();
        } else if (!connecting) {
            connecting = true;
            AccountsAPI.getInstance().refreshCredentials(new ConnectCallback(this));
        }
    }

    public void addReadyListener(ActionCallback listener) {
        readyListeners.add(listener);
    }

    public void removeReadyListener(ActionCallback listener) {
        readyListeners.remove(listener);
    }

    private void notifyReady() {
        for (ActionCallback listener : readyListeners) {
            listener.invoke();
        }
    }

    @Override
    public void onConnectionConnected(LayerClient client) {
        if (client.isAuthenticated()) {
            connecting = false;
            notifyReady();
        } else {
            authenticating = true;
            client.authenticate();
        }
    }

    @Override
    public void onConnectionDisconnected(LayerClient client) {
        connecting = false;
    }

    @Override
    public void onConnectionError(LayerClient client, LayerException error) {
        Timber.e(error, "Failed to connect to chat");
        connecting = false;
    }

    /** The core answers the challenge with an identity token that carries the nonce. */
    @Override
    public void onAuthenticationChallenge(LayerClient client, String nonce) {
        authenticating = true;
        AccountsAPI.getInstance().authenticateLayer(nonce, new AuthChallengeCallback(this));
    }

    @Override
    public void onAuthenticated(LayerClient client, String userId) {
        authenticating = connecting = false;
        notifyReady();
    }

    @Override
    public void onDeauthenticated(LayerClient client) {
        Timber.i("Signed out of chat");
    }

    @Override
    public void onAuthenticationError(LayerClient client, LayerException error) {
        Timber.e(error, "Failed to sign in to chat");
        authenticating = connecting = false;
    }

    // ---- incoming changes, unread messages and notifications

    @Override
    public void onLayerChanges(List<LayerChange> changes) {
        boolean unread = false;
        for (LayerChange change : changes) {
            switch (EnumSwitchMaps.switchMapLayerChangeType[change.getChangeType().ordinal()]) {
                case 1:
                    if (change.getObject() instanceof Announcement) {
                        Announcement announcement = (Announcement) change.getObject();
                        AnnouncementHandler handler = pendingAnnouncementHandlers.remove(announcement.getId().toString());
                        if (handler != null) {
                            handler.onAnnouncement(this, announcement);
                        }
                    } else if (change.getObject() instanceof Message) {
                        unread |= handleNewMessage((Message) change.getObject());
                    }
                    break;
                default:
                    break;
            }
        }
        if (unread) {
            showUnreadNotification();
        }
    }

    /**
     * A message of another user: seen at once in the active conversation, else unread; a welcome
     * also brings a knock notification from its sender. True when it is unread.
     */
    private boolean handleNewMessage(Message message) {
        String senderId = message.getSender().getUserId();
        if (senderId.equals(layerClient.getAuthenticatedUserId())) {
            return false;
        }
        Conversation conversation = message.getConversation();
        if (conversation.getId().equals(activeConversationUri)) {
            markRead(conversation);
            return false;
        }
        for (TimestampCallback listener : unreadListeners) {
            listener.onTimestamp(message.getSentAt().getTime());
        }
        String mimeType = message.getMessageParts().get(0).getMimeType();
        if (MIME_WELCOME.equals(mimeType) || MIME_WELCOME_V2.equals(mimeType)) {
            TeltetroAPI.getInstance().findParticipants(new String[]{senderId}, new ParticipantsFetchCallback(this, senderId, null));
        }
        return true;
    }

    /** The knock notification of the participant, with their picture when it loads. */
    void handleParticipant(Atlas.Participant participant, Uri imageUri) {
        String body = AddressResources.getFormattedString(application, R.string.KKMSGAccountAddedToGroup, participant.getFullName());
        ImageLoader.getInstance().load(imageUri != null ? imageUri.toString() : participant.getImageUri())
                .intoCallback(new AvatarImageCallback(this, application, body, false, null));
    }

    private void markRead(Conversation conversation) {
        Message last = conversation.getLastMessage();
        readPositions.put(conversation.getId(), last != null ? last.getPosition() : 0L);
    }

    /** The messages of others in the conversation the user has not seen, oldest first. */
    List<Message> getUnreadMessages(Conversation conversation) {
        Long read = readPositions.get(conversation.getId());
        List<Message> messages = layerClient.executeQueryForObjects(Query.builder(Message.class)
                .predicate(new CompoundPredicate(CompoundPredicate.Type.AND,
                        new Predicate(Message.Property.CONVERSATION, Predicate.Operator.EQUAL_TO, conversation),
                        new Predicate(Message.Property.SENDER_USER_ID, Predicate.Operator.NOT_EQUAL_TO, layerClient.getAuthenticatedUserId()),
                        new Predicate(Message.Property.POSITION, Predicate.Operator.GREATER_THAN, read != null ? read : 0L)))
                .build());
        Collections.reverse(messages);
        return messages;
    }

    /** The user's conversations but the one with that id ("" leaves none out). */
    List<Conversation> findConversations(String excludedId) {
        return layerClient.executeQueryForObjects(Query.builder(Conversation.class)
                .predicate(new Predicate(Conversation.Property.ID, Predicate.Operator.NOT_EQUAL_TO, excludedId))
                .build());
    }

    /** How many messages of others the user has not seen, in all conversations. */
    public long getUnreadCount() {
        long count = 0;
        for (Conversation conversation : layerClient.getConversations()) {
            count += getUnreadMessages(conversation).size();
        }
        return count;
    }

    /** Told the time of each message of another user that arrives unseen. */
    public void addUnreadListener(TimestampCallback listener) {
        unreadListeners.add(listener);
    }

    public void removeUnreadListener(TimestampCallback listener) {
        unreadListeners.remove(listener);
    }

    public void suppressUnreadNotification() {
        unreadNotificationSuppressed = true;
    }

    public void resumeUnreadNotification() {
        unreadNotificationSuppressed = false;
    }

    /** Once push is on, what is unread shows as a notification, now and as messages arrive. */
    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
        if (enabled) {
            showUnreadNotification();
        }
    }

    private void showUnreadNotification() {
        if (pushEnabled && !unreadNotificationSuppressed) {
            // The notification names the senders, so their profiles are loaded first.
            participantCache.loadParticipants(application, layerClient, new ParticipantsLoadedListener() {
                @Override
                public void onParticipantsLoaded(TeltetroParticipantProvider provider) {
                    TeltetroCore.getInstance().postOperation(TeltetroCore.getMainHandle(),
                            new ConversationListTask(LayerChatManager.this, new UnreadCountCallback(LayerChatManager.this)));
                }
            });
        }
    }

    /** The conversation on screen: its messages count as seen. */
    public void setActiveConversationUri(Uri conversationUri) {
        activeConversationUri = conversationUri;
        Conversation conversation = layerClient.getConversation(conversationUri);
        if (conversation != null) {
            markRead(conversation);
        }
    }

    public void clearActiveConversationUri() {
        activeConversationUri = null;
    }

    // ---- conversations

    /** The sink through which the core makes a moment's conversation and welcomes its people. */
    public ConversationHelper createChatDelegate() {
        return new ConversationHelper(this);
    }

    /**
     * The conversation with that id; without one, the distinct conversation with the
     * participants, made when there is none yet.
     */
    public void getOrCreateConversation(Uri conversationUri, List participants, ErrorCallback callback) {
        Conversation conversation = conversationUri != null ? layerClient.getConversation(conversationUri) : null;
        if (conversation != null) {
            callback.onError(null, conversation);
        } else {
            TeltetroCore.getInstance().postOperation(TeltetroCore.getMainHandle(),
                    new FetchConversationTask(this, callback, participants));
        }
    }

    public void createGroupConversation(ArrayList<String> participants, ErrorCallback callback) {
        TeltetroCore.getInstance().postOperation(TeltetroCore.getMainHandle(),
                new FetchConversationTask(this, callback, participants));
    }

    /** The distinct conversation of the participants: the one there is, or a new one. */
    Conversation findOrCreateConversation(List participants) {
        try {
            return layerClient.newConversation(new ConversationOptions().distinct(true), participants);
        } catch (LayerConversationException e) {
            return e.getConversation();
        }
    }

    /** Renames the moment, then its conversation. */
    public void renameMomentConversation(KKMoment moment, String name, ErrorCallback callback) {
        Conversation conversation = layerClient.getConversation(Uri.parse(moment.getLayerIdentifier()));
        MomentsAPI.getInstance().modifyTitle(moment.getIdentifier(), name,
                new ConversationNameCallback(this, conversation, name, callback));
    }

    // ---- sending

    /** Sends the composer's message once the user's name is known, for its push text. */
    void sendWithPushText(Message message, Conversation conversation) {
        TeltetroAPI.getInstance().fetchCurrentUser(new PushNotificationCallback(this, message, conversation));
    }

    String formatPushMessage(String name) {
        return AddressResources.getFormattedString(application, R.string.chat_push_message, name);
    }

    String getPushSoundName() {
        return PUSH_SOUND;
    }

    /** Records a message the user sends with the core, in the moment of its conversation. */
    public void recordSentMessage(Conversation conversation, Message message) {
        MessagePart part = message.getMessageParts().get(0);
        MessageType type = MessageType.UNKNOWN;
        String text = null;
        if ("text/plain".equals(part.getMimeType())) {
            type = MessageType.TEXT;
            text = new String(part.getData(), StandardCharsets.UTF_8);
        } else if (part.getMimeType().startsWith("image/")) {
            type = MessageType.IMAGE;
        } else if ("location/coordinate".equals(part.getMimeType())) {
            type = MessageType.LOCATION;
        }
        MomentsAPI.getInstance().findMomentByThreadId(conversation.getId().toString(), new ChatSendCallback(this, type, text));
    }

    /** Sends the parts, with the push text and sound when asked to push. */
    void sendParts(List<MessagePart> parts, Conversation conversation, boolean push, String pushText) {
        Message message = layerClient.newMessage(parts);
        if (push) {
            message.getOptions().pushNotificationMessage(pushText);
            message.getOptions().pushNotificationSound(getPushSoundName());
        }
        conversation.send(message);
    }

    /** Sends a contact card as a message of its own. */
    void sendContactInfo(byte[] payload, Conversation conversation, boolean push, String pushText) {
        MessagePart part = layerClient.newMessagePart(MIME_CONTACT_INFO, payload);
        sendParts(Collections.singletonList(part), conversation, push, pushText);
    }

    /** Sends the picture as a JPEG, its push text naming the sender. */
    void sendImageMessage(Context context, String name, Conversation conversation, Uri imageUri, LayerProgressListener listener) {
        MessagePart part = layerClient.newMessagePart("image/jpeg", ImageUtils.compressToJpeg(context, imageUri));
        listener.onProgressStart(part, LayerProgressListener.Operation.UPLOAD);
        sendParts(Collections.singletonList(part), conversation, true, formatPushMessage(name));
        listener.onProgressComplete(part, LayerProgressListener.Operation.UPLOAD);
    }

    /** sendImageMessage off the main thread. */
    public void sendMomentImageMessage(Context context, String name, Conversation conversation, Uri imageUri, LayerProgressListener listener) {
        TeltetroCore.getInstance().postOperation(TeltetroCore.getMainHandle(),
                new SendAttachmentTask(this, null, context, name, conversation, imageUri, listener));
    }

    // ---- contact info

    /** The date of a welcome: the seconds it carries as decimal text. */
    public static long parseWelcomeValue(MessagePart part) {
        return Long.parseLong(new String(part.getData(), StandardCharsets.UTF_8));
    }

    /** The person a contact card names: account, messaging id and name. */
    public KKTeltetro parseContactInfo(MessagePart part) {
        try {
            MomentInfo card = MomentInfo.parseFrom(ByteString.copyFrom(part.getData()));
            return new KKTeltetro(0, card.getTimestamp(), card.getName(), card.getAuthor(), null, null, null, null, null,
                    0, card.getSummary(), null, null, null, null, null, null, null, null, null);
        } catch (InvalidProtocolBufferException e) {
            Timber.e(e, "Failed to read contact info");
            return null;
        }
    }

    /**
     * Shares the user's info with the addresses chosen to a person, then tells the core. The
     * person's id stands in the thread's place, as ContactInfoCallback sends the card there.
     */
    public void shareContactByUserId(ArrayList addresses, String userId, ErrorCallback callback) {
        ChatAPI chatApi = ChatAPI.getInstance();
        ContactInfoAPI.getInstance().shareMomentWithParticipants(addresses, null, userId, null,
                new ContactInfoCallback(this, callback, chatApi, userId));
    }

    /** Shares the user's info into the conversation, as a card message. */
    public void shareMomentToConversation(ArrayList addresses, Conversation conversation, ErrorCallback callback) {
        shareInfo(addresses, null, conversation.getId().toString(), conversation, callback);
    }

    /** Shares the user's info into the moment and its conversation. */
    void shareMomentContacts(List addresses, KKMoment moment, ErrorCallback callback) {
        shareInfo(addresses, moment.getIdentifier(), moment.getLayerIdentifier(),
                layerClient.getConversation(Uri.parse(moment.getLayerIdentifier())), callback);
    }

    private void shareInfo(List addresses, String momentId, String threadId, Conversation conversation, ErrorCallback callback) {
        ChatAPI chatApi = ChatAPI.getInstance();
        ContactInfoAPI.getInstance().shareMomentWithParticipants(addresses, momentId, threadId, null,
                new ConversationContactInfoCallback(this, callback, chatApi, null, threadId, conversation, false, null));
    }

    /** Shares the user's info with the moment of that id. */
    public void shareWithAddresses(ArrayList addresses, String momentId, ErrorCallback callback) {
        MomentsAPI.getInstance().fetchMoment(momentId, new MomentCreateCallback(this, addresses, callback));
    }

    /** Shares the user's info with a person, a group, a channel or someone typed in. */
    public void shareContactItem(ArrayList addresses, MomentsAPI.ShareContactItem item, ErrorCallback callback) {
        switch (EnumSwitchMaps.switchMapRecipientType[item.getType().ordinal()]) {
            case 1:
                MomentsAPI.getInstance().createMomentForTeltetro(item.getTeltetro(), createChatDelegate(),
                        new MomentListCallback(this, addresses, callback));
                break;
            case 2:
            case 3:
                shareMomentContacts(addresses, item.getMoment(), callback);
                break;
            case 4:
                TeltetroAPI.getInstance().findPeopleMatching(item.getText(), new TeltetroLookupCallback(this, addresses, callback));
                break;
            default:
                break;
        }
    }

    // ---- announcements

    /** Hands the announcement with that id to the handler, now or when it arrives. */
    public void requestAnnouncement(String announcementId, AnnouncementHandler handler) {
        TeltetroCore.getInstance().postOperation(TeltetroCore.getMainHandle(),
                new FetchAnnouncementByIdTask(this, new AnnouncementFetchCallback(this, announcementId, handler), announcementId));
    }

    /** The channel announcement with that id. */
    public void fetchChannelAnnouncement(String announcementId, ErrorCallback callback) {
        TeltetroCore.getInstance().postOperation(TeltetroCore.getMainHandle(),
                new FetchChannelAnnouncementsTask(this, callback, announcementId));
    }

    /** Brings the channel moment of the announcement up to date, then notifies of it. */
    void handleAnnouncementNotification(Context context, Announcement announcement, String conversationId) {
        for (MessagePart part : announcement.getMessageParts()) {
            if (MIME_CHANNEL_ID.equals(part.getMimeType())) {
                try {
                    Moment moment = Moment.parseFrom(part.getData());
                    MomentsAPI.getInstance().checkForMomentUpdates(moment.getIdentifier(), announcement.getSentAt().getTime() / 1000L,
                            new MomentCheckCallback(this, moment, new AnnouncementCallback(this, announcement, context, conversationId)));
                } catch (InvalidProtocolBufferException e) {
                    Timber.e(e, "Failed to read the moment of announcement %s", announcement.getId());
                }
            }
        }
    }

    void handleAnnouncementMoment(Context context, KKMoment moment, String channelName) {
        Notifications.getInstance().postNotification(context, NotificationType.MOMENT, Uri.parse(channelName),
                context.getString(R.string.app_name), moment.getTitle(), null, null, true);
    }
}
