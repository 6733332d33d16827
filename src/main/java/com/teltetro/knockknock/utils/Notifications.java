package com.teltetro.knockknock.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.chat.ConversationTally;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.chat.ParticipantAdapter;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.path.HomeMainPath;
import com.teltetro.knockknock.flow.path.MessagesPath;
import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.views.home.Home.HomeSubView;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Manages and generates local Android device notifications.
 */
public class Notifications {

    /**
     * Created on the first getInstance call.
     */
    private static Notifications instance;

    /**
     * Displays a Knock notification.
     * @param context Any valid context.
     * @param photo An optional photo to be used as the notification photo.
     * @param body The text as it will appear in the notification drawer.
     * @param goToProfile Whether to launch the profile when the user taps the notification.  If false, opens the home view.
     * @param fromTeltetro The user who knocked.
     */
    public void showKnockNotification(Context context, Bitmap photo, String body, boolean goToProfile, KKTeltetro fromTeltetro) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_knockfist_small)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(body)
                .setAutoCancel(true)
                .setLights(context.getResources().getColor(R.color.accent), 100, 1900)
                .setPriority(Notification.PRIORITY_HIGH)
                .setVibrate(new long[0]);

        if (photo != null) {
            builder.setLargeIcon(photo);
        }

        if (goToProfile) {
            KnockKnockPath path = new ProfilePath(fromTeltetro);
            buildPendingIntent(context, builder, path, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            KnockKnockPath path = new HomeMainPath();
            buildPendingIntent(context, builder, path, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        // The time-based id is truncated to int, so each knock gets its own notification instead
        // of replacing the last. KNOCK.id (2) is added to it.
        int id = (int)System.currentTimeMillis();

        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.notify(id+NotificationType.KNOCK.id, builder.build());
    }

    /**
     * Displays a light Message notification.
     * @param context Any valid context.
     * @param body The text as it will appear in the notification drawer.
     * @param conversationId The conversation ID to launch when the user taps the notification.
     */
    public void showMessageNotification(Context context, String body, Uri conversationId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_knockfist_small)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(body)
                .setAutoCancel(true)
                .setLights(context.getResources().getColor(R.color.accent), 100, 1900)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

        if (conversationId != null) {
            KnockKnockPath path = new MessagesPath(conversationId);
            buildPendingIntent(context, builder, path);

        } else {
            KnockKnockPath path = new HomeMainPath();
            buildPendingIntent(context, builder, path, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 equals NotificationType.UNREAD_MESSAGE.id, so this notification and the
        // unread summary replace each other.
        nMgr.notify(1, builder.build());
    }

    /**
     * Convenience method for creating a PendingIntent for a notification. The
     * resulting notification will launch that path in the activity.
     */
    private void buildPendingIntent(Context context, NotificationCompat.Builder notificationBuilder, KnockKnockPath path, int openingFlag) {
        Intent intent = new Intent(context, KnockKnockActivity.class);
        // The key "path" must match the key the activity reads the path from.
        intent.putExtra("path", path);
        intent.setFlags(openingFlag);
        // Every intent here targets KnockKnockActivity with request code 0, and extras and flags
        // do not make PendingIntents distinct. FLAG_CANCEL_CURRENT therefore cancels the intent of
        // every earlier notification, and only the newest one opens its path.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
    }

    private void buildPendingIntent(Context context, NotificationCompat.Builder notificationBuilder, KnockKnockPath path) {
        // CLEAR_TOP is the default. Callers that pass no flag use it.
        buildPendingIntent(context, notificationBuilder, path, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * The maximum number of messages to list in a notification before the rest are only counted.
     */
    private static final int SMALL_MESSAGE_SUMMARY_CUTOFF = 5;

    /**
     * A null or empty list posts nothing.
     */
    public static void showUnreadNotification(Context context, TeltetroParticipantProvider participants, ArrayList<ConversationTally> unreads) {
        Timber.d("Creating unread message notification.");
        if (unreads != null && unreads.size() > 0) {

            boolean multiUserNotification = true;
            // Single-sender only for exactly one tally with at most one sender; one tally with two
            // senders takes the multi-sender path. get(0) is reached only after the size check.
            if (unreads.size() <= 1 && unreads.get(0).getSenderCount() <= 1) {
                multiUserNotification = false;
            }

            if (multiUserNotification) {
                Timber.d("Multiple senders.");
                showMultipleSenders(context, participants, unreads);

            } else {
                Timber.d("Single senders.");
                showSingleSender(context, participants, unreads);
            }
        }
    }

    /**
     * Creates a notification when there are 2 or more senders and displays it.
     */
    private static void showMultipleSenders(Context context, TeltetroParticipantProvider participants, ArrayList<ConversationTally> unreads) {
        List<String> messages = new ArrayList<>();
        int unreadCount = 0;
        final Set<String> senders = new HashSet<>();

        for (ConversationTally tally : unreads) {
            unreadCount += tally.getMessageCount();
            // Messages are walked from the last index to the first. Senders the provider does not
            // know are skipped with their messages, though getMessageCount still counts them.
            for (int i = tally.getMessages().size()-1; i > -1; --i) {
                Message m = tally.getMessages().get(i);
                ParticipantAdapter sender = (ParticipantAdapter) participants.getParticipant(m.getSender().getUserId());
                if (sender != null) {
                    String name = sender.getFirstName();
                    // First names go into a set, so two senders with the same first name appear
                    // once.
                    senders.add(name);
                    if (m.getMessageParts().size() > 0) {
                        MessagePart mp = m.getMessageParts().get(0);
                        messages.add(messagePartText(context, name, mp, true));
                    }
                }
            }
        }
        // The title uses the total across tallies: counts of 3 and 4 give 7.
        String title = AddressResources.getFormattedString(context, R.string.notification_unread_messages, unreadCount);
        NotificationCompat.Style s = inboxStyle(context, title, messages);
        String senderNames = NameUtils.join(", ", senders);
        // A null conversation id makes a tap open HomeMainPath on the MESSAGE subview.
        Notifications.getInstance().postNotification(context, NotificationType.UNREAD_MESSAGE, null, title, senderNames, s, null, true);
    }

    /**
     * Creates a notification when there is only one sender and displays it.
     */
    private static void showSingleSender(Context context, TeltetroParticipantProvider participants, ArrayList<ConversationTally> unreads) {

        if (unreads != null && unreads.size() >= 1) {
            ConversationTally messages = unreads.get(0);
            NotificationCompat.Style s = null;
            String text = null;
            Bitmap avatar = null;
            String title = null;
            // A tally with no messages posts nothing.
            if (messages.getMessages().size() > 0) {
                String id = messages.getMessages().get(0).getSender().getUserId();
                ParticipantAdapter participant = (ParticipantAdapter) participants.getParticipant(id);
                avatar = participant.getUserImage();

                title = participant.getFullName();
                StringBuilder messageSelection = new StringBuilder();
                // The loop below indexes getMessages from getMessageCount - 1, so it relies on the
                // list holding at least that many entries.
                int unreadCount = messages.getMessageCount();
                if (unreadCount > 1) {
                    int unreadDiff = 0;
                    // Eight unread messages give unreadDiff 3, shown as a "plus more" summary
                    // under the five listed parts.
                    if (unreadCount > SMALL_MESSAGE_SUMMARY_CUTOFF) {
                        unreadDiff = unreadCount - SMALL_MESSAGE_SUMMARY_CUTOFF;
                    }
                    int messageCount = 0;
                    for (int i = unreadCount-1; i > -1 ; --i) {
                        if (messageCount < SMALL_MESSAGE_SUMMARY_CUTOFF) {
                            Message m = messages.getMessages().get(i);
                            if (m.getMessageParts().size() > 0) {
                                MessagePart mp = m.getMessageParts().get(0);
                                if (mp != null) {
                                    String firstName = participant.getFirstName();
                                    String part = messagePartText(context, firstName, mp, false);
                                    // text keeps the first part appended, the highest index, for
                                    // the collapsed notification.
                                    if (text == null) {
                                        text = part;
                                    }
                                    messageSelection.append(part);
                                    ++messageCount;
                                    // No separator follows the fifth part, but with fewer than
                                    // five parts the text ends in a separator.
                                    if (messageCount < SMALL_MESSAGE_SUMMARY_CUTOFF) {
                                        messageSelection.append(System.getProperty("line.separator"));
                                    }
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    s = bigTextStyle(context, title, messageSelection.toString(), unreadDiff);
                } else if (messages.getMessages().size() > 0 && messages.getMessages().get(0).getMessageParts().size() > 0) {
                    MessagePart mp = messages.getMessages().get(0).getMessageParts().get(0);
                    messageSelection.append(messagePartText(context, participant.getFirstName(), mp, false));
                    text = messageSelection.toString();
                }
                Notifications.getInstance().postNotification(context, NotificationType.UNREAD_MESSAGE, messages.getConversationId(), title, text, s, avatar, true);
            }
        }
    }

    /**
     * At most one notification per type is shown, because it always posts under type.id. Its tap
     * opens the conversation, or the home message subview when convoId is null.
     */
    public void postNotification(Context context, NotificationType type, Uri convoId, String title, String body, NotificationCompat.Style style, Bitmap icon, boolean buzz) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(type.iconRes)
                .setContentTitle(title)
                .setContentText(body);

        if (convoId != null) {
            KnockKnockPath path = new MessagesPath(convoId);
            buildPendingIntent(context, builder, path, Intent.FLAG_ACTIVITY_SINGLE_TOP);

        } else {
            KnockKnockPath path = new HomeMainPath(HomeSubView.MESSAGE);
            buildPendingIntent(context, builder, path, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        if (style != null) {
            builder.setStyle(style);
        }

        // buzz raises the priority and sets an empty vibration pattern; otherwise the builder
        // keeps its defaults.
        if (buzz) {
            builder.setPriority(Notification.PRIORITY_HIGH)
                    .setVibrate(new long[0]);
        }
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        // Cancelling first makes this post a new notification rather than an in-place update of
        // the previous one of this type.
        cancelNotification(context, type);
        nMgr.notify(type.id, builder.build());
    }

    public static void cancelNotification(Context context, NotificationType type) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(type.id);
    }

    public static Notifications getInstance() {
        if (instance == null) {
            instance = new Notifications();
        }
        return instance;
    }


    /**
     * Asks the chat manager for an announcement of the given type and lets it show the announcement
     * as a notification for the given conversation.
     */
    public void showAnnouncement(Context context, String typeString, String conversationId) {
        // A null or empty conversation id does nothing.
        if (conversationId != null && conversationId.length() >= 1) {
            // The context must be the KnockKnockApplication object itself; an Activity or other
            // Context fails this cast.
            LayerChatManager chatManager = ((KnockKnockApplication) context).getApplicationComponent().provideChatManager();
            AnnouncementHandler ah = new AnnouncementListener(this, context, conversationId);
            chatManager.requestAnnouncement(typeString, ah);
        }
    }

    private static NotificationCompat.Style inboxStyle(Context context, String summaryText, List<String> messages) {
        NotificationCompat.InboxStyle s = new NotificationCompat.InboxStyle();
        // The summary counts lines beyond five, but every line is still added: eight messages give
        // "plus 3" and eight lines.
        if (messages.size() > SMALL_MESSAGE_SUMMARY_CUTOFF) {
            int rest = messages.size() - SMALL_MESSAGE_SUMMARY_CUTOFF;
            s.setSummaryText(AddressResources.getFormattedString(context, R.string.notification_plus_more, rest));
        }
        s.setBigContentTitle(summaryText);
        for (String msg : messages) {
            s.addLine(msg);
        }
        return s;
    }

    private static NotificationCompat.Style bigTextStyle(Context context, String title, String text, int restCount) {
        NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
        s.setBigContentTitle(title);
        s.bigText(text);
        // restCount 0 adds no summary text.
        if (restCount > 0) {
            s.setSummaryText(AddressResources.getFormattedString(context, R.string.notification_plus_more, restCount));
        }
        return s;
    }

    /**
     * Returns null for a null part. The first part's MIME type chooses the text: PNG or JPEG
     * images and locations get fixed strings, plain text is decoded with the platform default
     * charset, and any other type is logged and gets a generic string.
     */
    private static String messagePartText(Context context, String name, MessagePart mp, boolean addSpeakerNames) {
        String part = null;
        if (mp == null) {
            return null;
        }
        String messageType = mp.getMimeType();
        if ("image/png".equals(messageType) || "image/jpeg".equals(messageType)) {
            part = AddressResources.getFormattedString(context, R.string.notification_image_received, name);
        } else if ("location/coordinate".equals(messageType)) {
            part = AddressResources.getFormattedString(context, R.string.notification_location_received, name);
        } else if ("text/plain".equals(messageType)) {
            part = (addSpeakerNames ? name+" : " : "") + new String(mp.getData());
        } else {
            Timber.w("Unknown message type: " + messageType);
            part = AddressResources.getFormattedString(context, R.string.notification_mis_data, name);
        }
        return part;
    }



}
